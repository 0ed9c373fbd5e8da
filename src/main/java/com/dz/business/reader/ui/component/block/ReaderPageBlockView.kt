/*
 * Hosts a BlockViewBinder inside a reader content block view. addBlock attaches the binder, and
 * when the binder is a View it also adds it to this view, filling it. bindData passes the file id
 * and block to the binder only once for each distinct block tag. The colour, font-size and layout
 * setters run the base behaviour first and then forward the value to the binder.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtContentBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * @des: 关联一个Block
 */
class ReaderPageBlockView @JvmOverloads constructor(
    context: Context,
    type: Int,
    attrs: AttributeSet? = null
) :
    ExtContentBlockView(
        context,
        type,
        attrs
    ) {

    private var blockComp: BlockViewBinder? = null

    fun addBlock(blockComp: BlockViewBinder): ReaderPageBlockView {
        this.blockComp = blockComp
        // A binder that is not a View is still stored and still gets every callback, but nothing
        // is added to the layout.
        if (blockComp is View) {
            // 将shell view的from parent移出来
            if ((blockComp as View).parent != null) {
                (blockComp.parent as ViewGroup).removeView(blockComp)
            }
            addView(
                blockComp,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        // Returns this so creation and addBlock can be chained.
        return this
    }


    // 已绑定过的 tag 标识
    private var boundTagKey: String? = null

    override fun bindData(file: XoFile, block: Block) {
        // 同一个 tag，仅绑定一次

        val tag = block.tag ?: return
        // The key joins the tag's class name with its hex hash code. Two tags of the same class
        // with equal hash codes therefore count as the same and are skipped.
        val tagKey = "${tag.javaClass.name}@" + Integer.toHexString(tag.hashCode())
        if (TextUtils.equals(tagKey, boundTagKey)) {
            return
        }
        // The key is stored before binding, so a repeat call with the same tag returns early.
        boundTagKey = tagKey

        super.bindData(file, block)

        blockComp?.bindViewData(file.fid, block)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        blockComp?.setColorStyle(colorStyle)
    }

    override fun setFontSize(fontSize: Int) {
        super.setFontSize(fontSize)
        blockComp?.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        super.setLayoutStyle(layoutStyle)
        blockComp?.setLayoutStyle(layoutStyle)
    }

    companion object {
        const val TYPE_BLOCk_COVER = 0
        const val TYPE_BOOK_END = 1
        const val TYPE_PREVIEW_PAY = 2
    }
}
