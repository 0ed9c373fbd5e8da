/*
 * Top status bar of the reader page, showing the book title and a menu button whose tap opens the
 * main menu of a ReaderActivity. Colors follow the night-mode setting from ReaderConfigHelper and
 * are applied in initView and again on every bindData. bindData takes a TopStatusState and copies
 * its book name to the title when one is present.
 */
package com.dz.business.reader.ui.component.block

import util.ActivityHelper
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderTopStatusCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import ui.DensityUtils
import reader.xo.config.ColorStyle

/**
 * @Description 阅读页顶部状态控件
 */
class ReaderTopStatusComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderTopStatusCompBinding, ReaderTopStatusComp.TopStatusState>(
    context, attrs, defStyleAttr
) {
    override fun initView() {
        setColorStyle()
    }

    override fun initData() {

    }

    override fun initListener() {
        // Resolves the hosting Activity from this view at click time; if none is found, the tap
        // does nothing.
        registerClickAction(mViewBinding.llMenu) {
            ActivityHelper.getActivity(this)?.let {
                openReaderMenu(it)
            }
        }
    }

    fun openReaderMenu(activity: Activity) {
        // Only a ReaderActivity shows a main menu; any other Activity is ignored.
        if (activity is ReaderActivity) activity.showMainMenu()
    }


    /**
     * 设置书名
     */
    fun setBookName(bookName: String) {
        mViewBinding.tvBookName.text = bookName
    }

    /**
     * 设置颜色样式
     */
    fun setColorStyle() {
        // Both branches style the same four views and differ only in color and menu icon; the menu
        // outline is 0.5dp wide with 12dp corners in both modes.
        if (ReaderConfigHelper.isNightMode()) {
            mViewBinding.tvBookName.setTextColor(getColor(R.color.common_FF8A8A8A))
            mViewBinding.llMenu.setShapeBackground(
                strokeWidth = DensityUtils.dpToPx(context, 0.5f),
                strokeColor = getColor(R.color.common_FF8A8A8A),
                cornerRadius = DimensionUtils.dipToPxFromInt(12)
            )
            mViewBinding.tvMenu.setTextColor(getColor(R.color.common_FF8A8A8A))
            mViewBinding.ivIcon.setImageResource(R.drawable.reader_ic_menu_night)
        } else {
            mViewBinding.tvBookName.setTextColor(getColor(R.color.common_4D000000))
            mViewBinding.llMenu.setShapeBackground(
                strokeWidth = DensityUtils.dpToPx(context, 0.5f),
                strokeColor = getColor(R.color.common_4D000000),
                cornerRadius = DimensionUtils.dipToPxFromInt(12)
            )
            mViewBinding.tvMenu.setTextColor(getColor(R.color.common_4D000000))
            mViewBinding.ivIcon.setImageResource(R.drawable.reader_ic_menu_day)
        }
    }

    /**
     * Bound state for this component, a plain class with hand-written value equality over its two
     * nullable fields.
     */
    class TopStatusState {
        var bookName: String? = null
        var colorStyle: ColorStyle? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopStatusState) return false
            if (bookName != other.bookName) return false
            if (colorStyle != other.colorStyle) return false
            return true
        }

        /**
         * Uses Kotlin's nullable hashCode, so a null bookName or colorStyle contributes 0; for
         * example, both null gives 31 * 0 + 0 = 0.
         */
        override fun hashCode(): Int {
            var result = bookName.hashCode()
            result = 31 * result + colorStyle.hashCode()
            return result
        }

        override fun toString(): String {
            return "TopStatus(bookName=$bookName, colorStyle=$colorStyle)"
        }
    }

    /**
     * A null state or a null bookName leaves the current title unchanged, while colors are
     * reapplied every time from the night-mode setting.
     */
    override fun bindData(data: TopStatusState?) {
        super.bindData(data)
        data?.bookName?.let { bookName ->
            setBookName(bookName)
        }
        setColorStyle()
    }
}
