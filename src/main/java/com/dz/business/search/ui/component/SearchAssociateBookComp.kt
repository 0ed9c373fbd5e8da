/*
 * Renders one search-suggestion row. The row shows the suggested word with its keyword part
 * highlighted in red, plus a small tag whose text and colors depend on the suggestion's numeric
 * type. bindData fills the views from the SuggestWordLVo that the list hands in. The click
 * listener later reads that same item back from mData, so a tap acts on whatever was last bound.
 * The keyWord used for highlighting is set on each item by SearchAssociateComp before the row is
 * bound.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.unboxOrZero
import com.dz.business.search.R
import com.dz.business.search.data.SuggestWordLVo
import com.dz.business.search.databinding.SearchCompSearchAssociateBookBinding
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import api.ApiService

class SearchAssociateBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<SearchCompSearchAssociateBookBinding, SuggestWordLVo>(
    context, attrs, defStyleAttr
) {
    override fun initView() {
    }

    override fun initData() {

    }

    /**
     * When data is null, only the base call runs, so the views keep whatever the previous bind
     * left in them.
     */
    override fun bindData(data: SuggestWordLVo?) {
        super.bindData(data)
        data?.let {
            mViewBinding.run {
                mViewBinding.tvWord.text = BitmapUtils.highlightKeywords(
                    it.word,
                    it.keyWord,
                    getColor(R.color.common_FFFF3B30)
                )
                // Types 1 and 3 share the gray tag style and differ only in label text. Type 5
                // gets a red tag. Any other value hides the tag with GONE, so it takes no space in
                // the row.
                val type = unboxOrZero(it.type)
                when (type) {
                    1 -> {
                        tvMark.text = "书名"
                        tvMark.setTextColor(getColor(R.color.common_FF999999))
                        tvMark.setShapeBackground(
                            getColor(R.color.common_FFF2F2F2),
                            DimensionUtils.dipToPx(3.5f)
                        )
                        tvMark.visibility = View.VISIBLE
                    }

                    5 -> {
                        tvMark.text = "达人推荐"
                        tvMark.setTextColor(getColor(R.color.common_FFFF3838))
                        tvMark.setShapeBackground(
                            getColor(R.color.common_FFFFD3D3),
                            DimensionUtils.dipToPx(3.5f)
                        )
                        tvMark.visibility = View.VISIBLE
                    }
                    3 -> {
                        tvMark.text = "角色"
                        tvMark.setTextColor(getColor(R.color.common_FF999999))
                        tvMark.setShapeBackground(
                            getColor(R.color.common_FFF2F2F2),
                            DimensionUtils.dipToPx(3.5f)
                        )
                        tvMark.visibility = View.VISIBLE
                    }
                    else -> {
                        tvMark.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun initListener() {
        mViewBinding.run {
            // A tap anywhere on the row posts the bound word paired with its type through
            // getNameWithId(). Nothing is posted while no data has been bound.
            registerClickAction(llRoot) {
                mData?.apply {
                    ApiService.getService().getNameWithId().post(nullToEmpty(word) to (unboxOrZero(type)))
                }
            }
        }
    }
}
