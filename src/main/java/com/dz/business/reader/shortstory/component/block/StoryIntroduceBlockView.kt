/*
 * Shows a book introduction as a page block in the reader. The layout is inflated into this view
 * when it is built, and its side margins come from the reader's padding settings. When the reader
 * binds a Block, the block's tag is shown only if it is a StoryIntroduceData. fakeBindData fills
 * the same views straight from such data. Each color style change repaints backgrounds and text
 * colors based on the global white-text setting, not on the style passed in.
 */
package com.dz.business.reader.shortstory.component.block

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding
import com.dz.business.reader.utils.ReaderConfigHelper

import introduce.StoryIntroduceData

import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.block.ExtPageBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs

class StoryIntroduceBlockView(context: Context, pageIndex: Int) : ExtPageBlockView(context, pageIndex) {

    /**
     * The layout is inflated with attachToParent set to true, so its root is already a child of
     * this view when the init block below reads clRoot.
     */
    val mViewBinding: ReaderBlockviewStoryIntroduceBinding =
        ReaderBlockviewStoryIntroduceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 获取 clRoot 的 LayoutParams
        val lp = mViewBinding.clRoot.layoutParams
        // 如果是 FrameLayout.LayoutParams，则动态修改 margin
        (lp as? FrameLayout.LayoutParams)?.apply {
            marginStart = ReaderConfigs.paddingLeft
            marginEnd = ReaderConfigs.paddingRight
        }
    }

    override fun bindData(file: XoFile, block: Block) {
        super.bindData(file, block)
        val introduceData = block.tag
        introduceData?.let {
            // A tag of any other type, or a null tag, leaves the views showing whatever was bound
            // before.
            if (introduceData is StoryIntroduceData) {
                bindIntroduceData(introduceData)
            }
        }
    }

    private fun bindIntroduceData(storyIntroduceData: StoryIntroduceData) {
        mViewBinding.tvBookName.text = storyIntroduceData.bookName
        mViewBinding.tvBookType.text = storyIntroduceData.bookType
        mViewBinding.tvBookScore.text = storyIntroduceData.bookScore
        mViewBinding.tvBookStudy.text = storyIntroduceData.bookStudy
        // Only the exact string "1" shows the mark; null or any other value hides it with GONE, so
        // it takes no space in the layout.
        mViewBinding.tvMark.visibility =
            if (storyIntroduceData.markFlag == "1") VISIBLE else GONE
    }

    fun fakeBindData(storyIntroduceData: StoryIntroduceData) {
        bindIntroduceData(storyIntroduceData)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        updateTextColors()
    }

    /**
     * 统一更新文字颜色逻辑
     */
    private fun updateTextColors() {
        // Both branches give every view referenced by groupView one shared background color, and
        // give tvBookName a text color different from the one shared by the other texts in
        // groupTextView.
        if (ReaderConfigHelper.isUseWhiteText) {
            mViewBinding.groupView.referencedIds.forEach {
                findViewById<View>(it).setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
            }
            mViewBinding.groupTextView.referencedIds.forEach {
                val textColor = if (it == R.id.tvBookName) {
                    getColor(R.color.reader_color_CCFFFFFF)
                } else {
                    getColor(R.color.reader_color_99FFFFFF)
                }
                findViewById<TextView>(it).setTextColor(textColor)
            }
        } else {
            mViewBinding.groupView.referencedIds.forEach {
                findViewById<View>(it).setBackgroundColor(getColor(R.color.reader_color_14000000))
            }
            mViewBinding.groupTextView.referencedIds.forEach {
                val textColor = if (it == R.id.tvBookName) {
                    getColor(R.color.reader_color_CC000000)
                } else {
                    getColor(R.color.reader_color_66000000)
                }
                findViewById<TextView>(it).setTextColor(textColor)
            }
        }
    }

    private fun getColor(resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }
}
