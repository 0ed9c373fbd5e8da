/*
 * Declares the nullable colors, drawables and sizes a reader style supplies. ReaderStyleHolder
 * resolves the implementation from ModuleRegistry once, when the holder object is first used, and
 * later reads reuse that result.
 */
package reader.style

import android.graphics.drawable.GradientDrawable
import registry.ModuleRegistry
import app.marker2.BaseService

interface ReaderStyle : BaseService {

    companion object {
        @JvmField
        val holder: ReaderStyleHolder = ReaderStyleHolder
    }

    val textColor: Int?
    val textSize: Int?
    val backgroundColor: Int?
    val selectedDrawable: GradientDrawable?
    val backgroundDrawable: GradientDrawable?
    val borderColor: Int?
    val cornerRadius: Float?
    val padding: Int?
    val marginTop: Int?
    val marginBottom: Int?
    val lineHeight: Int?
    val alpha: Int?

    object ReaderStyleHolder {
        val style = ModuleRegistry.resolve(ReaderStyle::class.java)
    }
}
