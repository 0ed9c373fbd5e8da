/* Stand-in for MuPDF's Location (see Document): a chapter and page number. */
package com.artifex.mupdf.fitz;

public class Location {
    public int chapter;
    public int page;
}
