/*
 * Glide bitmap transformation that ignores the requested size and redraws the source at its own
 * size into a pooled ARGB_8888 bitmap. The image is clipped to a rounded rectangle inset on every
 * side, and the same rectangle is then drawn again with borderPaint, which is lateinit and must be
 * set first.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class TransformRectWithBorder : BitmapTransformation() {

    // 圆角半径
    var radius: Int = 0
    // 留空间
    var inset: Int = 0
    // 画笔
    lateinit var borderPaint: Paint

    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return cropRoundRect(pool, toTransform)
    }

    fun cropRoundRect(pool: BitmapPool, source: Bitmap): Bitmap {

        val red = pool.get(source.width,source.height,Bitmap.Config.ARGB_8888)
        val canvas = Canvas(red);


        // 绘图 使用bitmap着色器
        val paint = Paint();
        paint.shader = BitmapShader(source,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP)
        paint.isAntiAlias = true;

        // 圆角矩形
        // 当前的图片的宽度
        val width: Float = (source.width - inset).toFloat();
        // 当前图片的高度
        val height: Float = (source.height - inset).toFloat()
        // The shader is not offset, so pixels keep their positions and the inset trims an outer
        // band rather than shrinking the image; a 200x100 source with inset 4 gives the rectangle
        // (4, 4, 196, 96).
        val rect = RectF(inset.toFloat(),inset.toFloat(),width,height)
        //圆角的半径
        val r: Float = radius.toFloat()
        canvas.drawRoundRect(rect,r,r,paint)
        canvas.drawRoundRect(rect,r,r,borderPaint)

        return red
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // 忽略
    }

}
