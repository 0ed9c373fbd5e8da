/* Stand-in for MuPDF's Device (see Document): where a page is run to. */
package com.artifex.mupdf.fitz;

public class Device {
    public void close() {
    }

    public void destroy() {
    }
}
