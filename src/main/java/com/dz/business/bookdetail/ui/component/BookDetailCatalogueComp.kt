/*
 * Shows one catalogue row, made of an optional tag, a chapter-number text and an update time, on a
 * white card with 8dp rounded corners and 16dp padding set in initData. initView styles the tag
 * and update-time views from DefaultReaderStyle.DEFAULT. setData fills the three texts and shifts
 * the chapter number's left margin depending on whether the tag is shown. Recycler and exposure
 * hooks are forwarded to RecyclerExposeHelper.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailCatalogueBinding
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.style.DefaultReaderStyle

/**
 * 详情页面目录条目组件
 */
class BookDetailCatalogueComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCatalogueBinding, Any>(context, attrs, defStyleAttr) {

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, itemView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun initData() {
        setPadding(16.dp, 16.dp, 16.dp, 16.dp)
        setShapeBackground(solidColor = getColor(R.color.common_card_FFFFFFFF), cornerRadius = 8.dp.toFloat())
    }

    override fun initListener() {
    }

    override fun initView() {
        // Each style value is applied only when it is non-null. The padding value is passed to
        // setTextColor for the tag, and the alpha value to setTextColor for the update time.
        val defaultStyle = DefaultReaderStyle.DEFAULT
        defaultStyle.backgroundDrawable?.let { mViewBinding.tvTag.background = it }
        defaultStyle.padding?.let { mViewBinding.tvTag.setTextColor(it) }
        defaultStyle.alpha?.let { mViewBinding.tvUpdateTime.setTextColor(it) }
    }

    override fun nestExpose(exposableView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, exposableView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, itemView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerExposeHelper.onExpose(this, exposed)
    }

    fun setData(tag: String?, chapterNumber: String?, updateTime: String?) {
        val layoutParams = mViewBinding.tvChapterNumber.layoutParams as ConstraintLayout.LayoutParams
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the tag.
        if (!TextUtils.isEmpty(tag)) {
            mViewBinding.tvTag.text = "$tag"
            mViewBinding.tvTag.visibility = View.VISIBLE
            // With the tag visible, the chapter number sits 4dp after it; with the tag gone, it
            // gets 12dp instead.
            layoutParams.leftMargin = 4.dp
        } else {
            mViewBinding.tvTag.visibility = View.GONE
            layoutParams.leftMargin = 12.dp
        }
        // The layout params are assigned back so that the margin change is applied to the view.
        mViewBinding.tvChapterNumber.layoutParams = layoutParams
        // A Kotlin string template turns a null value into the text null, so a null chapter number
        // or update time is shown as that word.
        mViewBinding.tvChapterNumber.text = "$chapterNumber"
        mViewBinding.tvUpdateTime.text = "$updateTime"
    }
}
