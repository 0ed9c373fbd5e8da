/*
 * Glide bitmap transformation that ignores the requested size and crops a centered square from the
 * source. It paints the square as a filled circle in a pooled ARGB_8888 bitmap, then draws a
 * second circle over it with borderPaint, which is lateinit and must be set before use.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest


class TransformCircleWithBorder : BitmapTransformation() {

    // 外边框的宽度
    var borderWidth: Int = 0
    // 画笔
    lateinit var borderPaint: Paint


    public override fun transform(pool: BitmapPool,toTransform: Bitmap,
                           outWidth: Int, outHeight: Int): Bitmap {

        return cropCircle(pool, toTransform)
    }

    fun cropCircle(pool: BitmapPool, bmp: Bitmap): Bitmap {

        // A 300x200 source with borderWidth 10 gives size 195 and, after integer division, a crop
        // starting at (52, 2).
        val size = bmp.width.coerceAtMost(bmp.height) - borderWidth / 2

        val bitmap = Bitmap.createBitmap(bmp,(bmp.width - size)/2,(bmp.height-size)/2,
            size,size)

        val red = pool.get(size,size,Bitmap.Config.ARGB_8888)
        val canvas = Canvas(red);

        // 绘图 使用bitmap着色器
        val paint = Paint();
        paint.shader = BitmapShader(bitmap,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP)
        paint.isAntiAlias = true

        // 画外边框区域
        canvas.drawCircle(size / 2.0f, size / 2.0f, size / 2.0f, paint)

        // The radius is reduced by half the border width, so a stroke of width borderWidth
        // centered on this circle ends at the bitmap edge.
        canvas.drawCircle(size / 2.0f, size / 2.0f, size / 2.0f - borderWidth/2, borderPaint);

        return red

    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // 忽略
    }

}
