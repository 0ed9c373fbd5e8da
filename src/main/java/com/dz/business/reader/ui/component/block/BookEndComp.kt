/*
 * Renders the end-of-book block in the reader: a status section that is always bound, and a
 * recommendation section shown only when there are end books. The reader calls bindViewData with a
 * Block. The block's tag supplies a ReadEndResponse, which gets the book status, id and name
 * copied in before binding. Colour, font size and layout changes go only to the recommendation
 * section.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class BookEndComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndCompBinding, ReadEndResponse>(
    context, attrs, defStyleAttr
), BlockViewBinder {

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {

    }

    override fun bindData(value: ReadEndResponse?) {
        super.bindData(value)
        value?.let {
            setViewData(it)
        }
    }

    private fun setViewData(bean: ReadEndResponse) {
        mViewBinding.compStatusRoot.bindData(bean)
        val books = bean.readEndBooks
        // isNullOrEmpty treats both a null list and an empty list as no recommendations, so that
        // section is hidden.
        if (books.isNullOrEmpty()) {
            mViewBinding.compRecommendRoot.visibility = View.GONE
        } else {
            mViewBinding.compRecommendRoot.visibility = View.VISIBLE
            mViewBinding.compRecommendRoot.bindData(bean)
        }
    }

    override fun bindViewData(fid: String, block: Block) {
        val tag = block.tag
        // Blocks whose tag is not an EmptyBlockInfo carrying a LoadOneChapterBean are ignored.
        if (tag is EmptyBlockInfo) {
            val info = tag as EmptyBlockInfo
            if (info.blockData is LoadOneChapterBean) {
                val blockExtData = info.blockData as LoadOneChapterBean
                val readEndResponse = blockExtData.readEndResponse
                // Book fields on the chapter bean override those in the response. A null response
                // is still passed on, and bindData then skips setViewData.
                if (readEndResponse != null) {
                    readEndResponse.bookStatus = blockExtData.bookStatus
                    readEndResponse.bookId = blockExtData.bookId
                    readEndResponse.bookName = blockExtData.bookName
                }
                bindData(readEndResponse)
            }
        }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        mViewBinding.compRecommendRoot.setColorStyle(colorStyle)
    }

    override fun setFontSize(textSize: Int) {
        mViewBinding.compRecommendRoot.setFontSize(textSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mViewBinding.compRecommendRoot.setLayoutStyle(layoutStyle)
    }
}
