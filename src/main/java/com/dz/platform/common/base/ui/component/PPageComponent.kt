/*
 * Gives page-level components a UIConstraintComponent base with the bound model fixed to Any. Each
 * recycler exposure hook is routed to RecyclerExposeHelper with this instance as the subject, and
 * the helper's result is returned unchanged. Subscription, click handling and view loading are
 * inherited as they are, so a subclass supplies only initView, initData and initListener.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.UIBridge

abstract class PPageComponent<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VB, Any>(context, attrs, defStyleAttr), UIBridge {

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    /**
     * 获取嵌套的 recyclerview
     * @param view View
     * @return DzRecyclerView?
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        // Declared non-null, which narrows the parent's nullable return type, so callers typed as
        // PPageComponent receive a DzRecyclerView with no null check.
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }


    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, view, itemView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerExposeHelper.onExpose(this, expose)
    }


    /**
     * Re-declared abstract so that each concrete page must still provide these three setup steps
     * itself.
     */
    abstract override fun initData()

    abstract override fun initListener()

    abstract override fun initView()
}
