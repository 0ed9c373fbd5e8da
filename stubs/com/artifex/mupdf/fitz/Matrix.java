/* Stand-in for MuPDF's Matrix (see Document): an affine transform. */
package com.artifex.mupdf.fitz;

public class Matrix {
    public float a = 1, b, c, d = 1, e, f;

    public Matrix() {
    }

    public Matrix(float scale) {
        a = scale;
        d = scale;
    }
}
