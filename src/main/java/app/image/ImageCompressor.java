/*
 * Encodes a bitmap into a byte array bounded by a size in kilobytes. compressToSize returns null
 * for a null or recycled bitmap. Otherwise it encodes once as PNG at quality 100, and while the
 * output is over size * 1024 bytes it re-encodes as JPEG at falling quality. The result can still
 * exceed the limit if quality 10 is not small enough. When recycleSource is true the bitmap is
 * recycled after the bytes are taken, so callers must not draw it afterwards.
 */
package app.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.dz.foundation.base.utils.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageCompressor {

    /**
     * 图片压缩为JPEG，压缩为固定大小，若原图小于该值，则取原图大小
     */
    public static byte[] compressToSize(Activity activity, Bitmap bmp,
                                        int size, boolean recycleSource) {
        if (bmp == null || bmp.isRecycled()) {
            return null;
        }

        DisplayMetrics dm = new DisplayMetrics();
        // activity must be non-null and attached to a display, because its pixel size is the bound
        // passed to the sample-size helper.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float hh = dm.heightPixels;
        float ww = dm.widthPixels;

        //先判断图片大小
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = false;

        newOpts.inSampleSize = computeBestSampleSize(newOpts, ww, hh);
        ByteArrayOutputStream baos = null;

        baos = new ByteArrayOutputStream();
        int options = 100;
        bmp.compress(Bitmap.CompressFormat.PNG, options, baos);
        System.out.println(baos.toByteArray().length);
        // Qualities tried are 100, 95 and so on down to 10, which is at most 19 JPEG passes; with
        // size 200 the limit is 204800 bytes.
        while (baos.toByteArray().length > size * 1024 && options >= 10) {
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 5;
            Logger2.info("ImageUtils", "baos.toByteArray().length:" + baos.toByteArray().length);
        }

        try {
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                baos.flush();
                baos.close();
                if (recycleSource) {
                    bmp.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // power-of-two sample size that makes the image fit into the given screen size
    private static int computeBestSampleSize(BitmapFactory.Options opts, float maxWidth, float maxHeight) {
        int outWidth = opts.outWidth;
        int outHeight = opts.outHeight;
        // Example: 4000x3000 into 1080x1920 takes the wider side's ratio 3.70, whose log2 is 1.89,
        // ceil 2, so the sample size is 4.
        float width = outWidth;
        return width <= maxWidth && outHeight <= maxHeight ? 1
                : (int) Math.pow(2.0,
                Math.ceil(Math.log(outWidth >= outHeight ? (double) (width / maxWidth) : outHeight / maxHeight) / Math.log(2.0)));
    }
}
