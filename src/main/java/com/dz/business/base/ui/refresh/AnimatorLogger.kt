/*
 * Logs each lifecycle callback of an Animator under one tag, with messages naming DzRefreshHeader.
 * It changes no state, so attaching it only adds trace output for start, end, cancel and repeat.
 */
package com.dz.business.base.ui.refresh

import android.animation.Animator
import com.dz.foundation.base.utils.Logger2

class AnimatorLogger:Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        Logger2.log("lottie动画监控", "DzRefreshHeader onAnimationStart")
    }

    override fun onAnimationEnd(animation: Animator) {
        Logger2.log("lottie动画监控", "DzRefreshHeader onAnimationEnd")
    }

    override fun onAnimationCancel(animation: Animator) {
        Logger2.log("lottie动画监控", "DzRefreshHeader onAnimationCancel")
    }

    override fun onAnimationRepeat(animation: Animator) {
        Logger2.log("lottie动画监控", "DzRefreshHeader onAnimationRepeat")
    }

}
