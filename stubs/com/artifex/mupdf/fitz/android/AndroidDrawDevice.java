/*
 * Stand-in for MuPDF's AndroidDrawDevice (see ../Document.java): a device over a bitmap, and the
 * fit matrices worked out from the page bounds. Nothing is drawn.
 */
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;
import com.artifex.mupdf.fitz.Device;
import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Rect;

public class AndroidDrawDevice extends Device {
    public AndroidDrawDevice(Bitmap bitmap) {
    }

    public AndroidDrawDevice(Bitmap bitmap, int xOrigin, int yOrigin) {
    }

    public static Matrix fitPageWidth(Page page, int width) {
        Rect b = page.getBounds();
        float w = b.x1 - b.x0;
        return new Matrix(w > 0 ? width / w : 1f);
    }

    public static Matrix fitPage(Page page, int width, int height) {
        Rect b = page.getBounds();
        float w = b.x1 - b.x0, h = b.y1 - b.y0;
        return new Matrix(w > 0 && h > 0 ? Math.min(width / w, height / h) : 1f);
    }

    public static Bitmap drawPageFitWidth(Page page, int width) {
        Rect r = page.getBounds().transform(fitPageWidth(page, width));
        return Bitmap.createBitmap(Math.max(1, width), Math.max(1, (int) (r.y1 - r.y0)), Bitmap.Config.ARGB_8888);
    }
}
