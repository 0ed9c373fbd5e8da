/*
 * Shows a rank hint line built from RankHintData's prefix, name and suffix, and styles its tvRank
 * label with a rounded, stroked background. The colors depend on the rank: ranks 1, 2 and 3 each
 * get their own stroke, fill and text colors, and any other rank, including null, gets a shared
 * default set. bindData hides the component when the data is null or the joined text is blank
 * after trimming. Otherwise it shows the component and applies the rank styling.
 * updateTagSortViewColor lets a caller override the fill and text colors afterwards.
 */
package com.dz.business.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import rank.RankHintData
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCompRankHintBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description: 排行榜提示
 */
class RankHintComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyle: Int=0
): UIConstraintComponent<BbaseCompRankHintBinding, RankHintData>(context, attrs, defStyle) {
    /**
     * These hooks are left empty, and text and styling are set in bindData.
     */
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * 根据排名设置TagSortView的颜色
     */
    private fun handleTagSortViewColor() {
        // The safe call yields null when mData is null, which falls through to the else branch and
        // its default colors.
        when (mData?.rank()) {
            1 -> {//第1名
                mViewBinding.tvRank.apply {
                    // Every branch uses the same 4dp corner radius and 0.5dp stroke, and only the
                    // three colors differ between ranks.
                    val cornerRadius = DimensionUtils.dipToPx(4f)
                    val strokeWidth = DimensionUtils.dipToPx(0.5f)
                    val strokeColor = getColor(R.color.bbase_FFFFF3D2_FF483F2A)
                    val solidColor = getColor(R.color.bbase_FFFFFCED_66493E24)
                    setShapeBackground(
                        solidColor = solidColor,
                        cornerRadius = cornerRadius,
                        strokeWidth = strokeWidth,
                        strokeColor = strokeColor
                    )
                    setTextColor(getColor(R.color.bbase_FFE5A91F_FFDEAC36))
                }
            }
            2 -> {//第2名
                mViewBinding.tvRank.apply {
                    val cornerRadius = DimensionUtils.dipToPx(4f)
                    val strokeWidth = DimensionUtils.dipToPx(0.5f)
                    val strokeColor = getColor(R.color.bbase_FFECF4FD_FF343D46)
                    val solidColor = getColor(R.color.bbase_FFF6FAFE_662A3441)
                    setShapeBackground(
                        solidColor = solidColor,
                        cornerRadius = cornerRadius,
                        strokeWidth = strokeWidth,
                        strokeColor = strokeColor
                    )
                    setTextColor(getColor(R.color.bbase_FF8596AD_FF8596AD))
                }
            }
            3 -> {//第3名
                mViewBinding.tvRank.apply {
                    val cornerRadius = DimensionUtils.dipToPx(4f)
                    val strokeWidth = DimensionUtils.dipToPx(0.5f)
                    val strokeColor = getColor(R.color.bbase_FFFFEFE6_FF40312B)
                    val solidColor = getColor(R.color.bbase_FFFFF8F4_6634231C)
                    setShapeBackground(
                        solidColor = solidColor,
                        cornerRadius = cornerRadius,
                        strokeWidth = strokeWidth,
                        strokeColor = strokeColor
                    )
                    setTextColor(getColor(R.color.bbase_FFD67D5A_FFD67D5A))
                }
            }
            else -> {//无排名
                mViewBinding.tvRank.apply {
                    val cornerRadius = DimensionUtils.dipToPx(4f)
                    val strokeWidth = DimensionUtils.dipToPx(0.5f)
                    val strokeColor = getColor(R.color.bbase_FFFFF0EF_FF413534)
                    val solidColor = getColor(R.color.bbase_FFFFF5F4_663A2A28)
                    setShapeBackground(
                        solidColor = solidColor,
                        cornerRadius = cornerRadius,
                        strokeWidth = strokeWidth,
                        strokeColor = strokeColor
                    )
                    setTextColor(getColor(R.color.bbase_FFE55749_FFE55749))
                }
            }
        }
    }

    /**
     * 更新TagSortView的颜色(透传)
     */
    fun updateTagSortViewColor(solidColor: Int, textColor1: Int) {
        // Only the fill, corner radius and text color are passed, so the other shape parameters
        // take setShapeBackground's defaults.
        mViewBinding.tvRank.apply {
            val cornerRadius = DimensionUtils.dipToPx(4f)
            setShapeBackground(
                solidColor = solidColor,
                cornerRadius = cornerRadius
            )
            setTextColor(textColor1)
        }
    }

    /**
     * The data is passed to super first, so mData is available when handleTagSortViewColor runs.
     */
    override fun bindData(rankData: RankHintData?) {
        super.bindData(rankData)
        rankData?.let {
            // The view is made visible before the blank check, and the inner elvis branch turns it
            // back to GONE for blank text.
            visibility = VISIBLE
            // There are always two spaces between name and suffix. If all three parts are empty,
            // the text is just those two spaces, which trims to empty and hides the view.
            val rankHintText =
                "${rankData.prefix()}${rankData.name()}  ${rankData.suffix()}"
            rankHintText.trim().takeIf { !TextUtils.isEmpty(it) }?.also {
                // The untrimmed text is displayed, so surrounding spaces are kept. Trimming is
                // used only for the emptiness test.
                mViewBinding.tvRank.text = rankHintText
                handleTagSortViewColor()
            }?:let { visibility = GONE }
        }?:let { visibility = GONE  }
    }
}
