/* Stand-in for MuPDF's Rect (see Document): a float rectangle that a Matrix maps. */
package com.artifex.mupdf.fitz;

public class Rect {
    public float x0, y0, x1, y1;

    public Rect transform(Matrix m) {
        float ax = x0 * m.a + y0 * m.c + m.e, ay = x0 * m.b + y0 * m.d + m.f;
        float bx = x1 * m.a + y1 * m.c + m.e, by = x1 * m.b + y1 * m.d + m.f;
        x0 = Math.min(ax, bx); x1 = Math.max(ax, bx);
        y0 = Math.min(ay, by); y1 = Math.max(ay, by);
        return this;
    }
}
