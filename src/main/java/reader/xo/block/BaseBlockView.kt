/*
 * Base FrameLayout for block views: bindData stores the file and block it is given, and the
 * capture, font, layout and color hooks do nothing until a subclass overrides them.
 */
package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import reader.xo.base.XoFile
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

open class BaseBlockView @JvmOverloads constructor(
    context: Context,
    val type: Int, //0还是其他
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    //view绑定的数据
    var mBlock: Block? = null

    var mFile: XoFile? = null

    /**
     * 绑定view数据
     */
    open fun bindData(file: XoFile, block: Block) {
        // Subclasses that override bindData should call super so that mFile and mBlock stay set.
        mFile = file
        mBlock = block
    }

    open fun beforeCapture() {}

    open fun afterCapture() {}

    open fun setFontSize(size: Int) {}

    open fun setLayoutStyle(layoutStyle: LayoutStyle) {}

    open fun setColorStyle(colorStyle: ColorStyle) {}

    open fun onColorStyleChanged(colorStyle: ColorStyle) {}
}
