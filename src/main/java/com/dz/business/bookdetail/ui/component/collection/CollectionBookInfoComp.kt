/*
 * Shows the header card of a book collection detail: cover, corner tag, title, author, word count
 * and status, score, rating count and reader count. initView gives the card a rounded, raised
 * look, and bindData fills every field from a BookCollectionDetailData, filling empty counts with
 * zero-style placeholders.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.utils.RoundRectOutlineProvider
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.data.BookCollectionDetailData
import com.dz.business.bookdetail.databinding.BookdetailCollectionInfoBinding
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.imageloader.loadImageFromObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CollectionBookInfoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCollectionInfoBinding, BookCollectionDetailData>(
    context,
    attrs,
    defStyleAttr
) {
    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun initListener() {
    }


    override fun initView() {
        // Lets the elevation shadow of clInfo draw past its edges instead of being cut off by this
        // layout.
        clipChildren = false
        // The outline shapes the shadow cast by the 5dp elevation set next, with 8dp corners
        // matching the card.
        mViewBinding.clInfo.outlineProvider = RoundRectOutlineProvider(
            radius = DimensionUtils.dipToPx(8f),
            alpha = 0.3f
        )
        mViewBinding.clInfo.elevation = DimensionUtils.dipToPx(5f)
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: BookCollectionDetailData?) {
        super.bindData(data)
        // super.bindData is called even for null; with null no view here changes, so views keep
        // what an earlier bind put in them.
        data ?: return
        mViewBinding.apply {
            // The default book cover drawable stands in both while the image loads and when
            // loading fails.
            ivCover.loadImageFromObject(
                data.coverWap,
                DimensionUtils.dipToPxInt(9),
                loadingResId = R.drawable.bookdetail_default_book_cover,
                failureResId = R.drawable.bookdetail_default_book_cover
            )
            // The corner tag is made visible here. An empty tag hides it.
            if (!data.tag.isNullOrEmpty()) {
                tvCoverCorner.text = data.tag
                tvCoverCorner.visibility = View.VISIBLE
            } else {
                tvCoverCorner.visibility = View.GONE
            }
            tvBookName.text = data.name
            // The label and the author value are hidden or shown together, so an empty author
            // leaves no label behind.
            if(data.author.isNullOrEmpty()){
                tvAuthor.visibility = View.GONE
                tvBookAuthor.visibility = View.GONE
            }else{
                tvAuthor.visibility = View.VISIBLE
                tvBookAuthor.visibility = View.VISIBLE
                tvBookAuthor.text = data.author
            }
            // Joins the two values with a middle dot, e.g. totalWordSize 12 and statusTips done
            // give 12 · done.
            tvBookStatus.text = "${data.totalWordSize} · ${data.statusTips}"
            // An empty score is written back into bookScoreVo as 0, so the bound data object
            // itself changes; with a null bookScoreVo nothing is written and the grade text is
            // null.
            if (TextUtils.isEmpty(data.bookScoreVo?.comScore)) data.bookScoreVo?.comScore = "0"
            tvGradeNumber.text = data.bookScoreVo?.comScore
            if (TextUtils.isEmpty(data.bookScoreVo?.commentTips)) data.bookScoreVo?.commentTips =
                "0人评分"
            tvGradePeople.text = data.bookScoreVo?.commentTips.toString()
            // An empty read count shows 0; the unit is set from readNumUnit either way.
            if(!TextUtils.isEmpty(data.readNumTips)){
                tvPeopleNumber.text = data.readNumTips
            }else{
                tvPeopleNumber.text = "0"
            }
            tvPeopleUnit.text = data.readNumUnit

        }

    }
}
