/*
 * Glide transformation that center-crops the source to the aspect ratio of the requested output.
 * It paints the crop into a pooled ARGB_8888 bitmap as a rounded rectangle, leaving a corner
 * square when its flag is false. Radius and flags are set through mutable properties, and pool
 * must be assigned before transform runs because it is lateinit. The width, height and scale
 * fields are overwritten by every call.
 */
package com.dz.foundation.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import java.security.MessageDigest

class RoundedCornersTransform2 : Transformation<Bitmap> {

    var radius: Float = 0f
    var topLeftRounded = false
    var topRightRounded = false
    var bottomLeftRounded = false
    var bottomRightRounded = false

    lateinit var pool: BitmapPool
    var width = 0;
    var height = 0;
    var scale: Float = 0f


    /**
     * The crop size and the scaled radius are worked out on every call from the source and
     * output size of that call.
     */
    override fun transform(context: Context,resource: Resource<Bitmap>,outWidth: Int, outHeight: Int): Resource<Bitmap> {

        val source = resource.get()
        var radius = this.radius

        run {
            // Landscape output takes the full source width and derives the height, so output
            // 200x100 with a 400x300 source gives scale 0.5 and a 400x200 crop.
            if (outWidth > outHeight) {
                //横图 按展示高度的比例 缩放一下
                scale = outHeight.toFloat() / outWidth;
                // 宽度 按照缩放后的比例 取实际宽度值
                width = source.width
                //高度 让它最大了
                height = (width * scale).toInt()

                //如果高度超过最大值 反之
                if (height > source.height) {
                    // When the source is too short for that ratio, its height is kept instead, so
                    // a 400x150 source with output 200x100 gives scale 2 and a 300x150 crop.
                    scale = outWidth.toFloat() / outHeight;
                    height = source.height;
                    width = (height * scale).toInt();
                }

            } else if (outWidth < outHeight) {
                //竖图 按展示宽度比例缩放
                scale = outWidth.toFloat() / outHeight;
                //高度
                height = source.height;
                // Portrait output mirrors the landscape case, so output 100x200 with a 300x400
                // source gives a 200x400 crop.
                width = (height * scale).toInt();

                if (width > source.width) {
                    scale = outHeight.toFloat() / outWidth;
                    width = source.width;
                    height = (width * scale).toInt();
                }
            } else {
                // Square output takes a square as large as the shorter source edge.
                width = minOf(source.width, source.height);
                height = width;
            }

            // Converts the radius from output pixels to crop pixels, so radius 10 with crop height
            // 200 and output height 100 becomes 20.
            radius *= height.toFloat() / outHeight
        }


        var result = pool.get(width,height,Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
        }

        val canvas = Canvas(result);
        val paint = Paint();

        val shader = BitmapShader(source,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);

        //取出绘制区域 太多的部分，留中间区域
        val dx = (source.width - width) / 2;
        // Shader offset that centers the crop, so the 400x200 crop of a 400x300 source gives dy 50
        // and the middle rows are drawn.
        val dy = (source.height - height) / 2;
        if (dx != 0 || dy != 0) {
            val matrix = Matrix();
            matrix.setTranslate(-dx.toFloat(),-dy.toFloat());
            shader.setLocalMatrix(matrix);
        }

        paint.shader = shader;
        paint.isAntiAlias = true;

        canvas.drawRoundRect(RectF(0f,0f,canvas.width.toFloat(),canvas.height.toFloat()),
            radius,radius,paint);

        // 画不需要的圆角
        if (!topLeftRounded) {
            // Each false flag paints a radius-sized square over that corner with the same image
            // paint, which fills the rounded cut so the corner stays square.
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }

        if (!topRightRounded) {
            canvas.drawRect((canvas.width - radius), 0f, canvas.width.toFloat(),
                radius, paint);
        }

        if (!bottomLeftRounded) {
            canvas.drawRect(0f,canvas.height - radius,radius, canvas.height.toFloat(),paint);
        }

        if (!bottomRightRounded) {
            canvas.drawRect(canvas.width - radius, canvas.height - radius, canvas.width.toFloat(),
                canvas.height.toFloat(),paint);
        }

        // Wrapping the bitmap with the pool lets Glide return it to the pool when the resource is
        // released.
        return BitmapResource.obtain(result,pool)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }

}
