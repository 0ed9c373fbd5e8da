/*
 * Shows one of three loading indicators inside one component, each with its own container and
 * animation view in the binding. show() first makes the component visible and hides every
 * container. It then reveals the chosen container either at once or after a delay scheduled
 * through TaskManager. The task handle is kept so dismiss() can cancel a reveal that has not fired
 * yet. The recycler exposure overrides all forward to RecyclerExposeHelper with this component as
 * the target.
 */
package com.dz.business.base.ui.component.status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.databinding.BbaseLoadingCompBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class LoadingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<BbaseLoadingCompBinding, String>(context, attrs, defStyleAttr) {
    companion object {
        /** 默认loading样式 */
        const val STYLE_COMMON = 0

        /** 阅读器默认 */
        const val STYLE_READER = 1

        /** 阅读器toast */
        const val STYLE_READER_TOAST = 2
    }

    /**
     * Handle of the latest delayed reveal; dismiss() cancels through it, so a pending reveal
     * cannot make a container visible after the component was hidden.
     */
    private var mShowTask: TaskHandle? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerExposeHelper.onExpose(this, expose)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView() = RecyclerExposeHelper.getRecyclerView(this)
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, view)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        nestRecyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, nestRecyclerView, itemView)
    }

    /**
     * Hides the three containers but leaves the component's own visibility alone; show() calls it
     * first so switching style never leaves two indicators on screen at once.
     */
    fun hideAllStates() {
        mViewBinding.loadingCommon.visibility = GONE
        mViewBinding.loadingReader.visibility = GONE
        mViewBinding.loadingReaderToast.visibility = GONE
    }

    /**
     * The delay is in milliseconds and applies only to the common and reader-toast styles. With
     * the defaults, the component becomes visible at once but the common animation appears 500 ms
     * later. Any style value other than the three constants makes the component visible with all
     * containers hidden.
     */
    fun show(style: Int = STYLE_COMMON, delay: Long = 500) {
        visibility = VISIBLE
        when (style) {
            STYLE_COMMON -> {
                hideAllStates()
                mShowTask = TaskManager.delayTask(delay) {
                    mViewBinding.loadingCommon.visibility = VISIBLE
                    mViewBinding.lvCommon.playAnimation()
                }
            }

            // The reader style is revealed synchronously and ignores delay.
            STYLE_READER -> {
                hideAllStates()
                mViewBinding.loadingReader.visibility = VISIBLE
                mViewBinding.lvReader.playAnimation()
            }

            STYLE_READER_TOAST -> {
                hideAllStates()
                mShowTask = TaskManager.delayTask(delay) {
                    mViewBinding.loadingReaderToast.visibility = VISIBLE
                    mViewBinding.lvReaderToast.playAnimation()
                }
            }
        }
    }

    /**
     * Reports the component's own visibility, so it is true right after show() even while a
     * delayed container is still hidden; StatusComponent relies on this to avoid restarting the
     * delay on repeated loading updates.
     */
    fun isShowing(): Boolean {
        return visibility == VISIBLE
    }

    fun dismiss() {
        mShowTask?.cancel()
        // Only the component itself is hidden; the containers keep their visibility until the next
        // show() resets them through hideAllStates().
        visibility = GONE
    }

    /**
     * Sets the same color on both tvMsg and tvReaderMsg.
     */
    fun setLoadingTextColor(color: Int) {
        mViewBinding.tvMsg.setTextColor(color)
        mViewBinding.tvReaderMsg.setTextColor(color)
    }

    fun setCommonLottieFile(fileName: String) {
        // An empty name returns early, so the common animation view keeps whatever animation it
        // already had.
        if (fileName.isEmpty()) {
            return
        }
        mViewBinding.lvCommon.setAnimation(fileName)
    }
}
