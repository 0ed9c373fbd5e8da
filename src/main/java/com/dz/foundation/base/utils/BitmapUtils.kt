/*
 * Turns drawables and laid-out views into bitmaps, rounds bitmap corners, and colors keyword
 * characters in text. viewToRoundedBitmap draws a view onto a white bitmap, then passes it to
 * roundCorners with a 20 dip radius converted by DimensionUtils. When drawing fails, the helpers
 * return null or their input instead of throwing.
 */
package com.dz.foundation.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import java.util.regex.Pattern

/**
 * <pre>
 * desc   : 位图工具类
 * </pre>
 */

class BitmapUtils {
    companion object {
        //Drawable转换Bitmap
        fun drawableToBitmap(drawable: Drawable?): Bitmap? {
            if (drawable == null) {
                return null
            }

            // A BitmapDrawable hands back its own backing bitmap, so callers get that instance
            // rather than a fresh render.
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }

            // 指定bitmap长宽，否则创建空白bitmap时会抛出IllegalArgumentException(width and height must be > 0)
            val intrinsicWidth = Math.max(drawable.intrinsicWidth, 2)
            // A drawable with no fixed size reports -1, which becomes 2 here and gives a 2x2
            // bitmap; a 100x40 drawable keeps its size.
            val intrinsicHeight = Math.max(drawable.intrinsicHeight, 2)

            try {
                val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The bounds cover the whole canvas, so the drawable is scaled to fill it.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                return bitmap
            } catch (e: IllegalArgumentException) {}
            // Reached only when creating or drawing the bitmap threw IllegalArgumentException.
            return null
        }

        /**
         * 为Bitmap添加圆角
         */
        fun roundCorners(bitmap: Bitmap, cornerDip: Float): Bitmap {
           var outBitmap: Bitmap = bitmap
            try {
                // The radius goes to drawRoundRect as given, in pixels. On any exception the
                // original bitmap is returned unchanged.
                val outPutBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(outPutBitmap)
                val paint = Paint()
                val rect = Rect(0, 0, bitmap.width, bitmap.height)
                val rectF = RectF(rect)

                paint.isAntiAlias = true
                canvas.drawRoundRect(rectF, cornerDip, cornerDip, paint)

                // SRC_IN keeps the source pixels only where the opaque rounded rectangle was
                // drawn, so the corners outside the arcs stay transparent.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, rect, rect, paint)

                 outBitmap  = outPutBitmap
            }catch (ex:Exception)
            {
            }
            return outBitmap
        }

        /**
         * 将View布局转为带有圆角的Bitmap
         */
        fun viewToRoundedBitmap(viewLayout: View): Bitmap {
            // The view must already have a nonzero width and height, because createBitmap rejects
            // zero sizes.
            val img = Bitmap.createBitmap(viewLayout.width, viewLayout.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(img)
            // The white fill makes transparent parts of the view come out white before the corners
            // are cut.
            canvas.drawColor(Color.WHITE)
            viewLayout.draw(canvas)
            val rounded = roundCorners(img, DimensionUtils.dipToPx(20.0f))
            return rounded
        }

        /**
         * 统一的搜索结果高亮处理标准
         */
        fun highlightKeywords(text: String?, keyword: String?, color: Int): SpannableStringBuilder {
            val spannableString = SpannableStringBuilder(text)
            val key = keyword?.toCharArray()
            val distinctKey = ArrayList<String>()
            // The keyword is split into single characters with duplicates removed. So "aba" colors
            // every 'a' and every 'b' separately, not the whole word.
            key?.forEach {
                if (!distinctKey.contains(it.toString())) {
                    distinctKey.add(it.toString())
                }
            }
            // A null or empty keyword returns the text with no spans.
            return if (distinctKey.isNotEmpty()) {
                for (sKey in distinctKey) {
                    // Quoting makes characters such as '.' match only themselves.
                    val pattern = Pattern.compile(Pattern.quote(sKey))
                    val matcher = pattern.matcher(spannableString)
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        // Each match gets its own span: text "abc" with keyword "ab" gets spans
                        // over 0..1 and 1..2.
                        spannableString.setSpan(ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableString
            } else spannableString
        }
    }
}
