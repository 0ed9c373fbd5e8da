/* Stand-in for MuPDF's Outline (see Document): one entry of a table of contents. */
package com.artifex.mupdf.fitz;

public class Outline {
    public String title;
    public String uri;
    public Outline[] down;
}
