/*
 * Stand-in for MuPDF's Document (com.artifex.mupdf.fitz), a native PDF renderer that no registry
 * serves. Only the members the reader calls; no document can be opened, so openDocument fails as
 * the real one does for a file it cannot read.
 */
package com.artifex.mupdf.fitz;

public class Document {
    public static Document openDocument(String filename) {
        throw new RuntimeException("cannot open document: " + filename + " (no PDF renderer)");
    }

    public int countPages() {
        return 0;
    }

    public Page loadPage(int number) {
        throw new RuntimeException("no page " + number);
    }

    public Outline[] loadOutline() {
        return null;
    }

    public Location resolveLink(Outline link) {
        return new Location();
    }

    public int pageNumberFromLocation(Location loc) {
        return 0;
    }

    public void destroy() {
    }
}
