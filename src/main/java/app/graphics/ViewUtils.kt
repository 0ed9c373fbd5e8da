/*
 * Draws a view into a bitmap the caller supplies, through a temporary Canvas.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

fun View.drawToBitmap(bmp: Bitmap) {
    val c = Canvas(bmp)
    draw(c)
    c.setBitmap(null)
    bmp.prepareToDraw()
}
