/*
 * Hosts a horizontal list of ColumnHorizontalStyle3BookComp cells for one StoreColumn and settles
 * touch conflicts between that list and a scrolling parent. bindData turns each column item into a
 * book cell through createComponentItem and hands the result to rv. onInterceptTouchEvent stores
 * the down point in downX/downY. On each move it lets the parent take the gesture only when the
 * motion is mostly vertical, and up or cancel hands control back. Exposure and recycler hooks are
 * delegated to RecyclerExposeHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dz.business.base.utils.createComponentItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle3Binding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.math.abs

class ColumnHorizontalStyle3Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompColumnHorizontalStyle3Binding, StoreColumn>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        // With no item animator, replacing the list through setListData shows the new cells at
        // once instead of animating the changes.
        mViewBinding.rv.itemAnimator = null
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        data?.run {
            // A null items list returns early, leaving the cells from the previous bind in place.
            val list = items ?: return
            mViewBinding.rv.setListData(list) {
                createComponentItem(ColumnHorizontalStyle3BookComp::class.java, it)
            }
        }

    }

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun getRecyclerCell() = RecyclerExposeHelper.getRecyclerCell(this)

    override fun nestExpose(recyclerView: DzRecyclerView) =
        RecyclerExposeHelper.nestExpose(this, recyclerView)

    override fun getRecyclerViewItemPosition() = RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        parent: View
    ) = RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, parent)

    override fun getNestRecyclerView(recyclerView: View) =
        RecyclerExposeHelper.getNestRecyclerView(this, recyclerView)

    override fun onExpose(isExpose: Boolean) = RecyclerExposeHelper.onExpose(this, isExpose)

    /**
     * Start point of the current gesture: set on ACTION_DOWN and compared against on every
     * ACTION_MOVE.
     */
    @JvmField
    var downX = 0f
    @JvmField
    var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 触摸点在列表上方时不处理
        if (ev.y < mViewBinding.rv.top) {
            // Touches above rv never change the parent's intercept permission.
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                //手指按下的时候让父 view 不拦截 touch 事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // 每次进行 onTouch 事件都记录当前的按下的坐标
                val curX = ev.x
                val curY = ev.y

                // Horizontal wins when |dx| exceeds half of |dy|. For dx 30, dy 50: 30 > 25, so
                // the parent is blocked and rv scrolls. For dx 20, dy 50: 20 < 25, so the parent
                // may take the gesture. The test runs on every move, so a gesture can switch
                // between the two midway.
                if (abs(curX - downX) > abs(curY - downY) * 0.5) {
                    // 左右滑动
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // 上下滑动
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                //手指放开的时候让父 view 拦截 touch 事件
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            else -> {}
        }
        // This view never intercepts beyond what super decides; it only changes whether the parent
        // may intercept.
        return super.onInterceptTouchEvent(ev)
    }

}
