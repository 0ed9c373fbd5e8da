/*
 * Shows a dialog with a book's grade breakdown, reading every value from the view model's route
 * intent. It places an arrow, sets the score text and star icons, and fills five rows with
 * per-star counts. Tapping the bg view dismisses it, and it can also be cancelled.
 */
package com.dz.business.bookdetail.page

import android.content.Context
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailDialogGradeBinding
import com.dz.business.bookdetail.vm.BookDetailDialogVM

class BookDetailGradeDialog(context: Context) :
    BaseDialogComp<BookdetailDialogGradeBinding, BookDetailDialogVM>(context) {

    override fun initData() {
        dialogSetting.setCancelable(true)
        dialogSetting.backgroundColor = getColor(R.color.common_transparent)

    }

    override fun initListener() {
        registerClickAction(mViewBinding.bg) {
            dismiss()
        }
    }

    override fun initView() {
        // Each missing count defaults to 0, so allNums is the sum of the known counts. It is 0
        // when none are present, and the rows receive that total unchanged.
        var oneStarNum = mViewModel.getRouteIntent()?.oneStarNum ?: 0
        val twoStarNum = mViewModel.getRouteIntent()?.twoStarNum ?: 0
        val threeStarNum = mViewModel.getRouteIntent()?.threeStarNum ?: 0
        val fourStarNum = mViewModel.getRouteIntent()?.fourStarNum ?: 0
        val fiveStarNum = mViewModel.getRouteIntent()?.fiveStarNum ?: 0
        val allNums =
            oneStarNum + twoStarNum + threeStarNum + fourStarNum + fiveStarNum

        //设置箭头位置
        val arrowContent = mViewBinding.ivArrow
        val params = arrowContent.layoutParams as ConstraintLayout.LayoutParams
        // The x and y values become the arrow's left and top margins inside the constraint parent.
        // Missing values leave it at 0, 0.
        params.setMargins(mViewModel.getRouteIntent()?.x ?: 0, mViewModel.getRouteIntent()?.y ?: 0, 0, 0)
        arrowContent.layoutParams = params

        //设置评分
        val scoreTv = mViewBinding.tvGrade
        scoreTv.setText(mViewModel.getRouteIntent()?.comScore)
        // Star icons are only set when comScore is non-empty. Otherwise they keep their layout
        // defaults while the text stays empty.
        if (!TextUtils.isEmpty(mViewModel.getRouteIntent()?.comScore)){
             val parsef = mViewModel.getRouteIntent()?.comScore?.toFloat() ?: 0.0f
            setStarImages(parsef)
        }

        //设置人数
        mViewBinding.peopleItem1.setData(0,allNums,fiveStarNum )
        mViewBinding.peopleItem2.setData(1,allNums,fourStarNum )
        mViewBinding.peopleItem3.setData(2,allNums,threeStarNum )
        mViewBinding.peopleItem4.setData(3,allNums,twoStarNum )
        mViewBinding.peopleItem5.setData(4,allNums,oneStarNum )

        val peopleNumber =  mViewBinding.tvPeopleNumber
        // A missing allPeopleGrade shows an empty string.
        peopleNumber.setText(mViewModel.getRouteIntent()?.allPeopleGrade ?: "")
    }


    //设置星星表现
    fun setStarImages(score: Float) {
        // Star i uses a 10-point scale: empty below 2i-1, half from 2i-1 up to 2i, full at 2i or
        // more. For a score of 7.5, stars 1 to 3 are full, star 4 is half (7 ≤ 7.5 < 8) and star 5
        // is empty (below 9).
        val startContent = mViewBinding

            startContent.ivStar5.setImageResource(
                when {
                    score < 9.0f -> R.drawable.bookdetail_star_empty
                    score < 10.0f -> R.drawable.bookdetail_star_half
                    else -> R.drawable.bookdetail_star_all
                }
            )
            startContent.ivStar4.setImageResource(
                when {
                    score < 7.0f -> R.drawable.bookdetail_star_empty
                    score < 8.0f -> R.drawable.bookdetail_star_half
                    else -> R.drawable.bookdetail_star_all
                }
            )
            startContent.ivStar3.setImageResource(
                when {
                    score < 5.0f -> R.drawable.bookdetail_star_empty
                    score < 6.0f -> R.drawable.bookdetail_star_half
                    else -> R.drawable.bookdetail_star_all
                }
            )
            startContent.ivStar2.setImageResource(
                when {
                    score < 3.0f -> R.drawable.bookdetail_star_empty
                    score < 4.0f -> R.drawable.bookdetail_star_half
                    else -> R.drawable.bookdetail_star_all
                }
            )
            // A score below 1, including 0, leaves all five stars empty, and a score of 10 or more
            // fills all of them.
            startContent.ivStar1.setImageResource(
                when {
                    score < 1.0f -> R.drawable.bookdetail_star_empty
                    score < 2.0f -> R.drawable.bookdetail_star_half
                    else -> R.drawable.bookdetail_star_all
                }
            )

    }

}
