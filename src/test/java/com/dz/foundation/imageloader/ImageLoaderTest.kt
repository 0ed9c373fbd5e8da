/*
 * Loads a PNG written to a temporary folder into an ImageView through the loadImageWithListener
 * extension and checks the decoded bitmap. The listener only records the drawable or the
 * exception. The test then pumps the main looper until one of them is set or ten seconds pass.
 * Finally it compares the view's drawable with the one the listener saw.
 */
package com.dz.foundation.imageloader

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.reader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun coverImageLoadsFromLocalFileIntoImageView() {
        // a 40 x 20 PNG on disk, loaded as a book cover is (CoverComp: url, placeholder, error, rule)
        val file = File(tmp.root, "cover.png")
        // 40 x 20 gives a 2:1 aspect ratio, which the size checks at the end rely on.
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB), "png", file)
        val imageView = ImageView(RuntimeEnvironment.getApplication())
        // These layout params supply the 100 x 100 size that the bitmap is fitted into below.
        imageView.layoutParams = ViewGroup.LayoutParams(100, 100)

        var ready: Drawable? = null
        var failure: GlideException? = null
        imageView.loadImageWithListener(
            file.path, R.drawable.bbase_default_cover, R.drawable.bbase_default_cover, ImageRule.Default,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    failure = e
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    ready = resource
                    // Returning false leaves it to Glide to put the resource into the ImageView,
                    // which the assertSame below depends on.
                    return false
                }
            })

        // Glide decodes on its own threads and hands the result to the main looper
        val deadline = System.currentTimeMillis() + 10_000
        while (ready == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One last idle runs any work posted to the main looper after the loop condition was last
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, failure)
        assertNotNull("image never loaded", ready)
        assertSame(ready, imageView.drawable)
        // fitted into the 100 x 100 view, keeping the file's 2:1 shape
        val bitmap = (imageView.drawable as BitmapDrawable).bitmap
        assertEquals(100, bitmap.width)
        assertEquals(50, bitmap.height)
    }
}
