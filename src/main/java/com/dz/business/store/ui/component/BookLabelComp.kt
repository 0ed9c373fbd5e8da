/*
 * Shows a single text label from a LabelBean and leaves all recycler and exposure behavior to
 * RecyclerExposeHelper. It sets no listeners and does no setup in initView or initData.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bean.LabelBean
import com.dz.business.store.databinding.StoreLabelCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookLabelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreLabelCompBinding, LabelBean>(
    context,
    attrs,
    defStyleAttr
) {


    override fun initListener() {
    }

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * Unlike the other components here, this doesn't call super.bindData. Only the label text is
     * set, and a null bean keeps the old text.
     */
    override fun bindData(labelBean: LabelBean?) {
        labelBean?.let { mViewBinding.tvLabel.text = it.text }
    }


    /**
     * Each recycler hook passes this view to RecyclerExposeHelper.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun onExpose(exposure: Boolean) {
        // Both true and false exposure values go to the helper, unlike the book cards, which act
        // only on true.
        RecyclerExposeHelper.onExpose(this, exposure)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, view)
    }

    override fun getNestRecyclerView(nestItemView: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, nestItemView)
    }
}
