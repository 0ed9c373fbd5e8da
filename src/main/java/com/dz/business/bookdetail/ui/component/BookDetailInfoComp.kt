/*
 * Fills a book header with cover, title, author, word count with serial status, a limited-free
 * label and an optional tag-ranking view. setData binds all fields and then rewires the layout
 * with a ConstraintSet, depending on whether a tag and a rank name are present. getBookNameView
 * gives callers direct access to the title view.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailInfoBinding
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadImageFromObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import rank.RankHintData

class BookDetailInfoComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailInfoBinding, Any>(context, attributeSet, defStyleAttr) {
    override fun getRecyclerView() = super.getRecyclerView()

    override fun getRecyclerCell() = super.getRecyclerCell()

    override fun getRecyclerViewItemPosition() = super.getRecyclerViewItemPosition()

    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        super.nestExpose(nestedRecyclerView)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override fun onExpose(isExposed: Boolean) {
        super.onExpose(isExposed)
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, callback: View): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(view, callback)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        // Horizontal padding only; vertical spacing comes from the constraints set in setData.
        setPadding(28.dp, 0.dp, 28.dp, 0.dp)
    }

    fun getBookNameView():DzTextView{
        return mViewBinding.tvBookName
    }

    fun setData(bookCover: String, resWordStats: Int, bookName: String, bookAuthor: String?, totalWordSize: String, status: String, tagName: String, paramRankName: String, index: String, tag: String, tagRanking: Int) {
        mViewBinding.apply {
            ivCover.loadImageFromObject(bookCover, cornerRadius = 4.dp, loadingResId = R.drawable.bookdetail_default_book_cover, failureResId = R.drawable.bookdetail_default_book_cover)
            // Any non-zero resWordStats shows the limited-free label.
            tvLimitedFree.visibility = if (resWordStats == 0) View.GONE else View.VISIBLE
            tvBookName.text = bookName.toString()
            // A null or empty author hides both the author caption and the author text.
            if (bookAuthor.isNullOrEmpty()){
                tvAuthor.isVisible = false
                tvBookAuthor.isVisible = false
            }else{
                tvAuthor.isVisible = true
                tvBookAuthor.isVisible = true
                tvBookAuthor.text = bookAuthor.toString()
            }
            // For example, "20k words" and "ongoing" show as "20k words · ongoing".
            tvBookStatus.text = totalWordSize + " · " + status //字数+连载状态

            // Cloning the current constraints means only the connections set below change; nothing
            // takes effect until applyTo at the end.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this@BookDetailInfoComp)
            // Both tag and paramRankName must be non-empty; tagName and index are passed on
            // without checks.
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(paramRankName)) {
                // With a ranking, the status text sits 8dp under the author and the rank view 12dp
                // under the status, both aligned to the title's start.
                constraintSet.connect(tvBookStatus.id, ConstraintSet.TOP, tvAuthor.id, ConstraintSet.BOTTOM)
                constraintSet.connect(tvBookStatus.id, ConstraintSet.START, tvBookName.id, ConstraintSet.START)
                constraintSet.setMargin(tvBookStatus.id, ConstraintSet.TOP, 8.dp)

                constraintSet.connect(tagRankView.id, ConstraintSet.TOP, tvBookStatus.id, ConstraintSet.BOTTOM)
                constraintSet.connect(tagRankView.id, ConstraintSet.START, tvBookName.id, ConstraintSet.START)
                constraintSet.setMargin(tagRankView.id, ConstraintSet.TOP, 12.dp)

                tagRankView.bindData(RankHintData(tagName, paramRankName, index, tagRanking))
                registerClickAction(tagRankView) {
                }
                tagRankView.visibility = View.VISIBLE
            } else {
                tagRankView.visibility = View.GONE
                // Without a ranking, the status text aligns its bottom with the cover's bottom,
                // and all constraints of the hidden rank view are cleared.
                constraintSet.connect(tvBookStatus.id, ConstraintSet.BOTTOM, ivCover.id, ConstraintSet.BOTTOM)
                constraintSet.connect(tvBookStatus.id, ConstraintSet.START, tvBookName.id, ConstraintSet.START)
                constraintSet.clear(tagRankView.id)
            }
            constraintSet.applyTo(this@BookDetailInfoComp)

        }
    }
}
