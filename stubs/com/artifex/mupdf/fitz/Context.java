/* Stand-in for MuPDF's Context (see Document): its store of decoded resources holds nothing. */
package com.artifex.mupdf.fitz;

public class Context {
    public static void shrinkStore(int percent) {
    }
}
