/*
 * Status-bar block view that hosts one StatusBlockComponent and forwards color style and page
 * status to it.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import reader.xo.base.PageInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle

class ReaderStatusBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StatusBlockView(context, attrs) {
    private var blockComponent: StatusBlockComponent? = null

    /**
     * Stores the component for forwarding. If it is also a View, it is first detached from any
     * previous parent, because Android rejects a child that already has one, then added with full
     * width and wrap-content height. Returns this so calls can be chained.
     */
    fun addBlock(blockComp: StatusBlockComponent): ReaderStatusBlockView {
        this.blockComponent = blockComp
        if (blockComp is View) {
            val blockCompView = blockComp as View
            if (blockCompView.getParent() != null) {
                ((blockCompView.getParent()) as ViewGroup).removeView(blockCompView)
            }
            addView(blockCompView, ConstraintLayout.LayoutParams(-1, -2))
        }
        return this
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        if (blockComponent != null) {
            blockComponent!!.setColorStyle(colorStyle)
        }
    }

    /**
     * Runs the base behavior first, then passes the same, possibly null, info and hasNext to the
     * component if one was added.
     */
    override fun setStatusInfo(info: PageInfo?, hasNext: Boolean) {
        super.setStatusInfo(info, hasNext)
        if (blockComponent != null) {
            blockComponent!!.setStatusInfo(info, hasNext)
        }
    }
}
