/* Stand-in for MuPDF's Cookie (see Document): progress of a run. */
package com.artifex.mupdf.fitz;

public class Cookie {
}
