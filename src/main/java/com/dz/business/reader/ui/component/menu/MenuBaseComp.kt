/*
 * Base class for reader menus that slide up into place from below. show() moves the view down by
 * its measured height, makes it visible and animates it back to zero over 300 ms. hide() runs the
 * same move in reverse and then makes the view invisible. Subclasses supply padding, theme and
 * system-bar behaviour through the abstract hooks, which show() and the end of the hide animation
 * call. initData fetches a settings Uri and the navigation-bar height. While the view is attached,
 * a ContentObserver watches that Uri and calls resetPadding on each change, and observing records
 * the registration so that detaching unregisters only what attaching registered.
 */
package com.dz.business.reader.ui.component.menu

import android.animation.Animator
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dz.business.reader.utils.NavigationBarUtils
import com.dz.business.reader.utils.SystemUiUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.action.ActionListener2

abstract class MenuBaseComp<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VB, M>(context, attrs, defStyleAttr) {

    /**
     * Callbacks raised when a show or hide animation ends; each one receives this menu.
     */
    interface MenuAnimationListener: ActionListener2 {
        fun onShown(view: View)
        fun onHidden(view: View)
    }

    var animationListener: MenuAnimationListener? = null
    var navigationBarSize: Int = 0
    private var settingsUri: Uri? = null
    var mNotchSize: IntArray? = null
    /**
     * The Handler uses the constructing thread's Looper when that thread has one. Each change
     * notification reruns resetPadding, so subclasses can re-lay out when the watched setting
     * changes.
     */
    private val contentObserver: ContentObserver =
        object : ContentObserver(Looper.myLooper()?.let { Handler(it) }) {
            override fun onChange(selfChange: Boolean) {
                resetPadding()
            }
        }
    private var observing = false

    init {
        doInit(context, attrs, defStyleAttr)
    }

    override fun initData() {
        settingsUri = NavigationBarUtils.getNavigationBarMinUri()
        navigationBarSize = NavigationBarUtils.getNavigationBarHeight(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no Uri, nothing is registered and observing stays false. Registration also covers
        // descendant Uris.
        settingsUri?.let {
            observing = true
            val resolver = context.contentResolver
            resolver.registerContentObserver(it, true, contentObserver)
        }
    }

    abstract override fun initListener()

    abstract override fun initView()

    abstract fun resetPadding()

    abstract fun updateTheme()

    abstract fun needHideSysBar(): Boolean

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (observing) {
            observing = false
            context.contentResolver.unregisterContentObserver(contentObserver)
        }
    }

    open fun show() {
        Logger2.instance.log("TTS_Menu", "展示菜单")
        SystemUiUtils.applyUiModeForView(
            this, 0,
            false
        )
        resetPadding()
        updateTheme()
        Logger2.instance.log("TTS_Menu", "measuredHeight:${measuredHeight}")
        // The view starts one full height below its resting place; for a 600 px menu, translationY
        // goes from 600 to 0.
        translationY = measuredHeight.toFloat()
        visibility = View.VISIBLE
        animate().translationY(0f).setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Logger2.instance.log("TTS_Menu", "动画开始")

            }

            override fun onAnimationEnd(animation: Animator) {
                Logger2.instance.log("TTS_Menu", "动画结束")
                // onShown fires only when the animation ends normally. A cancelled show never
                // reports it.
                animationListener?.onShown(this@MenuBaseComp)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Raises the menu above its siblings in drawing order.
        bringToFront()
    }

    /**
     * When callListener is false, only onHidden is skipped; the view still becomes invisible and
     * the system-bar step still runs.
     */
    open fun hide(callListener: Boolean = true) {
        // Resets to the resting position first, so the slide-down always covers exactly one
        // measured height.
        translationY = 0f
        animate().translationY(measuredHeight.toFloat()).setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.INVISIBLE
                    if (callListener) {
                        animationListener?.onHidden(this@MenuBaseComp)
                    }
                    // Only subclasses that ask for it get the system UI mode changed after hiding.
                    if (needHideSysBar()) {
                        SystemUiUtils.applyUiModeForView(
                            this@MenuBaseComp, 1,
                            false
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    /**
     * Caches the notch size on the first call. If NavigationBarUtils returns null, {0, 0} is
     * cached instead, so callers always get an array.
     */
    fun getNotchSize(): IntArray {
        if (mNotchSize == null) {
            mNotchSize = NavigationBarUtils.getNotchSize()
        }
        if (mNotchSize == null) {
            mNotchSize = intArrayOf(0, 0)
        }
        return mNotchSize as IntArray
    }

}
