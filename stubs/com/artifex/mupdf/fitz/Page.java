/* Stand-in for MuPDF's Page (see Document): bounds and run, with nothing to draw. */
package com.artifex.mupdf.fitz;

public class Page {
    public Rect getBounds() {
        return new Rect();
    }

    public void run(Device dev, Matrix ctm, Cookie cookie) {
    }

    public void destroy() {
    }
}
