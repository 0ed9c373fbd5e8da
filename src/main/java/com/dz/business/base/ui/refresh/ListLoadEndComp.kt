/*
 * Renders the list footer for DzSmartRefreshLayout. bindData receives a LoadEndData from the
 * recycler cell, and showStatus switches between a loading animation, a retry prompt, a
 * no-more-data row and an empty ready state. The last shown status is kept, so a click asks the
 * action listener to retry only after a failure.
 */
package com.dz.business.base.ui.refresh

import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.databinding.BbaseRvEndFooterBinding
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ListLoadEndComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<BbaseRvEndFooterBinding, LoadEndData>(context, attrs, defStyleAttr),
    ActionListenerOwner<ListLoadEndComp.LoadEndActionListener> {

    override fun initData() {

    }


    override fun initListener() {
        // Clicks in any other status are ignored.
        registerClickAction(this) {
            if (status == STATUS_LOAD_FAIL) {
                mActionListener?.onRetry()
            }
        }
    }

    override fun initView() {
        // Shows the loading look until data is bound.
        showStatus(STATUS_LOADING, true)
        mViewBinding.lottieView.addAnimatorListener(LottieAnimationLogger())
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the Lottie animation once the footer leaves the window; showStatus restarts it
        // when the loading state is shown again.
        mViewBinding.lottieView.pauseAnimation()
    }

    /**
     * initView overwrites this with the loading state. Any value other than STATUS_LOAD_FAIL keeps
     * clicks inert.
     */
    private var status: Int = 2


    override var mActionListener: LoadEndActionListener? = null
    override fun bindData(data: LoadEndData?) {
        super.bindData(data)
        if (null != data) {
            showStatus(data.status, data.showAppBrandWhenNoMoreData)
        }
    }

    fun showStatus(status: Int, showAppBrandWhenNoMoreData: Boolean) {
        this.status = status
        mViewBinding.apply {
            // Made visible every time, because the no-more case without branding hides the whole
            // root.
            footerRoot.visibility = View.VISIBLE
            when (status) {
                STATUS_LOADING -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.VISIBLE
                    lottieView.visibility = View.VISIBLE
                    lottieView.playAnimation()
                    tvLoading.setText("加载中...")
                }

                STATUS_LOAD_FAIL -> {
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.VISIBLE
                    lottieView.visibility = View.GONE
                    lottieView.pauseAnimation()
                    tvLoading.setText("加载失败，点击重试")
                }

                STATUS_NO_MORE -> {
                    lottieView.pauseAnimation()
                    if (showAppBrandWhenNoMoreData) {
                        llNoMore.visibility = View.VISIBLE
                        llLoading.visibility = View.GONE
                    } else {
                        footerRoot.visibility = View.GONE
                    }
                }

                // Keeps the root visible but hides both rows, so the footer shows no content.
                STATUS_READY -> {
                    lottieView.pauseAnimation()
                    llNoMore.visibility = View.GONE
                    llLoading.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Status codes shared with DzSmartRefreshLayout through LoadEndData.
     */
    companion object {

        //加载中
        const val STATUS_LOADING = 0

        //加载失败,点击重试
        const val STATUS_LOAD_FAIL = 1

        //没有更多数据
        const val STATUS_NO_MORE = 2

        //可以加载更多
        const val STATUS_READY = 3
    }


    interface LoadEndActionListener : ActionListener2 {

        fun onRetry()
    }

    /**
     * Only logs animation lifecycle events.
     */
    class LottieAnimationLogger : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            Logger2.instance.log("lottie动画监控", "LoadEnd onAnimationStart")
        }

        override fun onAnimationEnd(animation: Animator) {
            Logger2.instance.log("lottie动画监控", "LoadEnd onAnimationEnd")
        }

        override fun onAnimationCancel(animation: Animator) {
            Logger2.instance.log("lottie动画监控", "LoadEnd onAnimationCancel")
        }

        override fun onAnimationRepeat(animation: Animator) {
            Logger2.instance.log("lottie动画监控", "LoadEnd onAnimationRepeat")

        }
    }

}
