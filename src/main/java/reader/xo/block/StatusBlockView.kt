/*
 * Open FrameLayout for a status bar; both hooks are empty, and setStatusInfo takes a possibly null
 * PageInfo plus whether it is the bottom bar.
 */
package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle

open class StatusBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    open fun setColorStyle(colorStyle: ColorStyle) {}

    open fun setStatusInfo(info: PageInfo?, isBottom: Boolean) {}
}
