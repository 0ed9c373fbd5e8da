/*
 * Shows one row of a star-rating breakdown: a set of star images and a progress bar. setData
 * reveals star images first and then sizes the bar, with no listeners or other state.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.databinding.BookdetailGradePeopleItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookDetailGradePeopleItemComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailGradePeopleItemBinding, Any>(context, attributeSet, defStyleAttr) {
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
    }


    /**
     * percentage becomes the bar's maximum and progre its progress, so 100 and 30 fill 30% of the
     * bar.
     */
    fun setData(star: Int, percentage: Int, progre: Int) {
        mViewBinding.apply {
            setStar(star)
            pb.max = percentage
            pb.progress = progre
        }
    }

    /**
     * star must lie between 0 and 5: star 2 loops i = 0..2 and shows ivStar5, ivStar4 and ivStar3,
     * star 5 shows none, and a negative star indexes past the five views. Views are only made
     * visible, never hidden, so earlier calls or layout defaults carry over.
     */
    private fun setStar(star: Int) {
        mViewBinding.apply {
            val views = arrayListOf<ImageView>(ivStar5, ivStar4, ivStar3, ivStar2, ivStar1)
            for (i in 0 until 5 - star) {
                views[i].visibility = View.VISIBLE
            }
        }
    }
}
