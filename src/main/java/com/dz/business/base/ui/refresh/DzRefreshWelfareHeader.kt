/*
 * A pull-to-refresh header whose text label follows the refresh state. It shows "下拉刷新" while
 * pulling or ready to release and "加载中..." while refreshing. onFinish sets "加载完成" and asks the
 * layout to hold the header 500 ms before closing.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.base.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class DzRefreshWelfareHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : SimpleComponent(context, attrs, defStyle), RefreshHeader {

    private lateinit var titleText: TextView
    private lateinit var lottieView: LottieAnimationView

    init {
        LayoutInflater.from(context).inflate(R.layout.bbase_refresh_dz_header_welfare, this)
        titleText = findViewById(R.id.tvLoading)
        lottieView = findViewById<LottieAnimationView>(R.id.lottieView)
    }

    /**
     * The returned 500 is the delay in milliseconds before the layout closes the header, which
     * keeps the completion text visible.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        titleText.text = "加载完成"
        return 500
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                titleText.text = "下拉刷新"
            }

            // Release shows the same text as pulling, so the label does not change at the release
            // threshold.
            RefreshState.ReleaseToRefresh -> {
                titleText.text = "下拉刷新"
            }

            // States not listed leave the label as it is, so they do not overwrite the text set by
            // onFinish.
            RefreshState.Refreshing -> {
                titleText.text = "加载中..."
            }

            else -> {}
        }
    }
}
