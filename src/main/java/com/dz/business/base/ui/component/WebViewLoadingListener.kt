/*
 * Finishes the fade-out of the loading bar in WebViewComp: when the animation ends, it hides the
 * bar and restores full alpha so the next load shows it opaque; other animator events are ignored.
 */
package com.dz.business.base.ui.component

import android.animation.Animator
import android.view.View

class WebViewLoadingListener(private val comp: WebViewComp) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        comp.mViewBinding.loadingBar.visibility = View.GONE
        comp.mViewBinding.loadingBar.alpha = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
