/*
 * A pull-to-refresh header that inflates a layout holding a Lottie view, then sizes the view and
 * loads its animation from ThemeResourceProvider, with package defaults. Refresh-state changes
 * drive playback: pulling down starts it, while returning to None or finishing pauses it. Release
 * and refreshing leave it running. onFinish returns 0, so the layout closes the header without an
 * extra delay.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.dz.business.base.R
import com.dz.business.base.utils.ThemeResourceProvider
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class DzRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : SimpleComponent(context, attrs, defStyle), RefreshHeader {

    private lateinit var lottieView: LottieAnimationView

    init {
        LayoutInflater.from(context).inflate(R.layout.bbase_refresh_dz_header, this)
        lottieView = findViewById<LottieAnimationView>(R.id.lottieView)
        //这里使用尺寸管理来获取尺寸
        val headerSize = ThemeResourceProvider.refreshHeaderSize()
        // Size is applied only when the provider returns a value; the same toInt result is used
        // for width and height, so the view is square.
        headerSize?.let {
            val layoutParams = LinearLayout.LayoutParams(
                headerSize.toInt(),
                headerSize.toInt()
            )
            lottieView.layoutParams = layoutParams
        }
        val animationRes = ThemeResourceProvider.refreshHeaderAnimRes()
        // Falls back to R.raw.refresh_header when the provider returns null.
        lottieView.setAnimation(animationRes?:R.raw.refresh_header)
        lottieView.addAnimatorListener(AnimatorLogger())
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                //动画开始播放
                lottieView.playAnimation()
            }

            // These states do nothing, so the animation started on pull-down keeps playing through
            // the refresh.
            RefreshState.ReleaseToRefresh -> {}
            RefreshState.Refreshing -> {}
            RefreshState.None -> {
                //动画暂停
                lottieView.pauseAnimation()
            }

            // pauseAnimation holds the current frame rather than resetting it.
            RefreshState.RefreshFinish -> {
                lottieView.pauseAnimation()
            }

            else -> {}
        }
    }
}
