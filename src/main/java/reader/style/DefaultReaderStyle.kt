/*
 * Forwards every style property to whatever ReaderStyle the registry resolved. It reads
 * ReaderStyle.holder.style on each access with no caching, and every property yields null when
 * nothing was resolved. DEFAULT gives Java callers one shared instance.
 */
package reader.style

import android.graphics.drawable.GradientDrawable

class DefaultReaderStyle : ReaderStyle {

    companion object {
        @JvmField
        val DEFAULT = DefaultReaderStyle()
    }

    /**
     * This class must not itself be the registered ReaderStyle, or each getter would call itself
     * until the stack overflows.
     */
    override val textColor: Int?
        get() = ReaderStyle.holder.style?.textColor
    override val textSize: Int?
        get() = ReaderStyle.holder.style?.textSize
    override val backgroundColor: Int?
        get() = ReaderStyle.holder.style?.backgroundColor
    override val selectedDrawable: GradientDrawable?
        get() = ReaderStyle.holder.style?.selectedDrawable
    override val backgroundDrawable: GradientDrawable?
        get() = ReaderStyle.holder.style?.backgroundDrawable
    override val borderColor: Int?
        get() = ReaderStyle.holder.style?.borderColor
    override val cornerRadius: Float?
        get() = ReaderStyle.holder.style?.cornerRadius
    override val padding: Int?
        get() = ReaderStyle.holder.style?.padding
    override val lineHeight: Int?
        get() = ReaderStyle.holder.style?.lineHeight
    override val alpha: Int?
        get() = ReaderStyle.holder.style?.alpha
    override val marginTop: Int?
        get() = ReaderStyle.holder.style?.marginTop
    override val marginBottom: Int?
        get() = ReaderStyle.holder.style?.marginBottom

}
