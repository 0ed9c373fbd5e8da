/*
 * Shows a book's score card with the total score, the rating count, a popularity value with its
 * unit, and an icon that opens a star-breakdown dialog. setData stores the score object and fills
 * the text views, writing "0" or "0人评分" into that object when its fields are empty. The click
 * handler registered in initListener reads the stored object later, so setData must run before a
 * tap for the dialog to show real counts. The dialog is placed just under the icon, using the
 * icon's on-screen coordinates.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.data.BookScoreVo
import com.dz.business.bookdetail.databinding.BookdetailGradeBinding
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.track.applyTrackProperties

class BookDetailGradeComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailGradeBinding, Any>(context, attributeSet, defStyleAttr) {
    /**
     * Null until setData runs; a tap before then opens the dialog with a null score, zero star
     * counts and an empty tip string.
     */
    var scoreVo: BookScoreVo? = null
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
        // 12dp top and 16dp bottom padding around a white card with 8dp rounded corners.
        setPadding(0, 12.dp, 0, 16.dp)
        setShapeBackground(solidColor = getColor(R.color.common_card_FFFFFFFF), cornerRadius = 8.dp.toFloat())
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivPrompting) {
            BookDetailMR.get().bookDetailGradeDialog().apply {
                x = getGradeDialogX()
                y = getGradeDialogY()
                comScore = scoreVo?.comScore
                // Missing star counts default to 0 so the dialog always gets plain Ints.
                oneStarNum = scoreVo?.oneStarNum ?: 0
                twoStarNum = scoreVo?.twoStarNum ?: 0
                threeStarNum = scoreVo?.threeStarNum ?: 0
                fourStarNum = scoreVo?.fourStarNum ?: 0
                fiveStarNum = scoreVo?.fiveStarNum ?: 0
                allPeopleGrade = scoreVo?.commentTips ?: ""
                start()
            }
            it.applyTrackProperties(title = "点开评分", contentName = "点开评分")


        }
    }

    override fun initView() {
    }

    private fun getGradeDialogX(): Int {
        val location = IntArray(2)
        mViewBinding.ivPrompting.getLocationOnScreen(location)
        return location[0]
    }

    /**
     * Puts the dialog 4dp below the icon's bottom edge; for example, an icon top at 500px and
     * height 40px at density 3 gives y = 500 + 40 + 12 = 552.
     */
    private fun getGradeDialogY(): Int {
        val location = IntArray(2)
        mViewBinding.ivPrompting.getLocationOnScreen(location)
        return location[1] + mViewBinding.ivPrompting.height + 4.dp
    }

    fun setData(scoreVo: BookScoreVo?, popularity: String?, popularityWord: String?) {
        this.scoreVo = scoreVo
        mViewBinding.apply {

            // The "0" default is written back into the shared scoreVo, so the dialog later reads
            // the same value; when scoreVo is null nothing is written and the score text becomes
            // null.
            if (scoreVo?.comScore.isNullOrEmpty()) scoreVo?.comScore = "0"
            tvGradeNumber.text = scoreVo?.comScore  //总分
            // The icon is hidden only for a non-null score with isShowDetail == 0; a null score
            // leaves the icon visible.
            if (scoreVo != null && scoreVo.isShowDetail == 0) ivPrompting.visibility = View.GONE
            else ivPrompting.visibility = View.VISIBLE

            if (scoreVo?.commentTips.isNullOrEmpty()) scoreVo?.commentTips = "0人评分"
            tvGradePeople.text = scoreVo?.commentTips.toString()  //评分人数

            // Null or empty popularity shows "0", while the unit is set as given, even when null.
            if (!TextUtils.isEmpty(popularity)) tvPeopleNumber.text = popularity  //热度值
            else tvPeopleNumber.text = "0"
            tvPeopleUnit.text = popularityWord  //热度单位
        }
    }
}
