/*
 * Decodes a drawable resource with power-of-two subsampling, then scales it to an exact width and
 * height.
 */
package reader.xo.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dz.foundation.base.utils.Logger2

object ResImageUtils {
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height, width) = options.outHeight to options.outWidth
        var inSampleSize: Int = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Doubles the sample size while both half-dimensions divided by it stay at or above
            // the request. For example, 2000x1000 requested at 400x200 gives halves 1000x500.
            // Sizes 1 and 2 pass and 4 fails, so the result is 4 and the decode is 500x250.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        Logger2.instance.log("ResImageUtils calculateInSampleSize:${inSampleSize}, reqWidth:${reqWidth}, reqHeight:${reqHeight}, width:${width}, height:${height}")

        return inSampleSize
    }

    fun getBitmap(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {
        val options: BitmapFactory.Options = BitmapFactory.Options()

        // This first pass only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, resId, options)

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        options.inJustDecodeBounds = false
        // Turning off density scaling makes the decoded size exactly the source divided by
        // inSampleSize.
        options.inScaled = false
        val oldBmp: Bitmap = BitmapFactory.decodeResource(res, resId, options)
        // The result is always reqWidth by reqHeight, whatever the source's aspect ratio.
        return Bitmap.createScaledBitmap(oldBmp, reqWidth, reqHeight, false)
    }
}
