/*
 * A dialog drawn as a view inside an activity's frame rather than in its own window. show posts to
 * the activity content view, makes taps outside the content dismiss, and registers the dialog with
 * a DialogManager kept as a tag on the manager frame. It then plays the enter animation and calls
 * the show callback. dismiss is guarded by isDismissing and either finishes at once or plays the
 * exit animation with a background fade, counting their ends in onAnimEnd before finishDialog. The
 * backdrop fades only when this is the sole dialog in the manager. Setup runs through
 * doInitByIntent, because doInit is overridden to do nothing.
 */
package com.dz.platform.common.base.ui.dialog

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.R
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.platform.common.base.ui.component.PPageComponent
import com.dz.platform.common.router.DialogRouteIntent
import util.ActivityHelper

abstract class PDialogComponent<VB : ViewDataBinding>(
    context: Context
) : PPageComponent<VB>(context) {
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Set by dismiss and cleared in finishDialog, so repeated dismiss calls during the exit
     * animation are ignored.
     */
    private var isDismissing = false
    private var onShowListener: ((PDialogComponent<*>) -> Unit)? = null
    /**
     * Number of exit-side animations that have ended since dismiss began.
     */
    private var animCounter = 0
    private var contentFrameLayout: FrameLayout? = null
    /**
     * Snapshot taken in startExitAnim so onAnimEnd expects the same number of animation ends that
     * were actually started.
     */
    private var isOtherDialogShowing = false
    val dialogSetting = DialogSetting()

    init {
        // Tags the view with its uiTag as soon as it is constructed.
        setTag(R.id.common_container_tag, getUiTag())
        Logger2.d("PDialogComponent", "constructor finish")
    }

    class DialogSetting {
        /**
         * The default dim colour is read from application resources when the settings object is
         * created.
         */
        var backgroundColor = ContextCompat.getColor(
            AppModule.getApplication(),
            R.color.common_75_000000_60_000000
        )
        var cancelOnTouchOutside = true
        var cancelOnBack = true

        /**
         * 根据是否能够取消来设置相关其它操作
         */
        fun setCancelable(f: Boolean) {
            cancelOnBack = f
            cancelOnTouchOutside = f
        }
    }

    private val cancel: Boolean
        private get() {
            Logger2.d("PDialogComponent", "getCancel")
            return false
        }

    /**
     * Returns true even when cancelOnBack is false, so the back press is consumed either way.
     */
    open fun onBackPress(): Boolean {
        if (dialogSetting.cancelOnBack) {
            dismiss()
        }
        return true
    }

    /**
     * Left empty so the view constructor does not run initialization; doInitByIntent runs it after
     * the intent's callbacks are applied.
     */
    override fun doInit(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    }

    open fun doInitByIntent(intent: RouteIntent) {
        // The caller's show/dismiss callbacks carried by the intent follow this dialog.
        if (intent is DialogRouteIntent) {
            intent.showCallbackBlock?.let { setOnShowListener(it) }
            intent.dismissCallbackBlock?.let { setOnDismissListener(it) }
        }
        // Runs the base start-up sequence (attributes, view, data, listeners) with no XML
        // attributes.
        super.doInit(context, null, 0)
    }

    abstract override fun initData()

    abstract override fun initView()

    abstract override fun initListener()

    open fun maxInstanceSize(): Int {
        return 1
    }

    private fun setContainerTitle(title: String) {
        // The title is stored only as a view tag.
        setTag(R.id.common_container_title, title)
    }

    /**
     * 退出动画与背景渐隐动画(有其它弹窗时只有退出动画)都结束后才关闭弹窗
     */
    fun onAnimEnd() {
        // Example: with no other dialog, the exit and fade animations each call here, so the count
        // goes 1 then 2 and the dialog finishes; with another dialog only the exit animation runs,
        // so 1 is enough.
        animCounter++
        val countNum = if (isOtherDialogShowing) {
            1
        } else {
            2
        }
        if (animCounter == countNum) {
            animCounter = 0
            finishDialog()
        }
    }

    fun finishDialog() {
        val activity = ActivityHelper.getActivity(this)
        if (activity != null) {
            val content: FrameLayout = managerFrame(activity)
            val tag = content.getTag(R.id.common_dialog_manager_tag)
            if (tag != null && tag is DialogManager) {
                val dialogManager = tag
                // The manager is asked to remove this dialog only while it holds at least one
                // dialog.
                if (dialogManager.dialogCount > 0) {
                    dialogManager.dismissDialog(this)
                }
            }
            // A dialog hosted by its own PBaseDialogActivity closes that activity as well.
            if (activity is PBaseDialogActivity) {
                activity.finish()
            }
        }
        // Cleared before the callback so a later show can be dismissed again.
        isDismissing = false
        invokeDismissListener()
    }

    fun startEnterAnim() {
        val enterAnim = AnimationUtils.loadAnimation(context, getEnterAnim())
        enterAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Clicks are disabled while entering, so an outside tap cannot dismiss the dialog
                // mid-animation.
                isClickable = false
            }

            override fun onAnimationEnd(animation: Animation) {
                isClickable = true
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        Logger2.d("是否有多个弹窗", "show " + isOtherDialogShowing())
        // Only the first dialog fades the backdrop (the parent) in; stacked dialogs reuse the
        // backdrop already shown.
        if (!isOtherDialogShowing()) {
            val alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.common_alpha_in)
            (parent as ViewGroup).startAnimation(alphaAnimation)
        }
        startAnimation(enterAnim)
    }

    fun startExitAnim() {
        val exitAnim = AnimationUtils.loadAnimation(context, getExitAnim())
        exitAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                onAnimEnd()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        val alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.common_alpha_out)
        // Matching durations make the fade and the exit animation end together, which is what
        // onAnimEnd's count relies on.
        alphaAnimation.duration = exitAnim.duration
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                onAnimEnd()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        startAnimation(exitAnim)
        // Queried while this dialog is still registered, so true means at least one other dialog
        // stays open and the backdrop must not fade.
        isOtherDialogShowing = isOtherDialogShowing()
        Logger2.d("是否有多个弹窗", "dismiss " + isOtherDialogShowing())
        if (!isOtherDialogShowing) {
            (parent as ViewGroup).startAnimation(alphaAnimation)
        }
    }

    /**
     * Returning 0 or less skips the enter animation in show; likewise, getExitAnim at 0 or less
     * makes dismiss finish at once.
     */
    open fun getEnterAnim(): Int {
        return R.anim.common_dialog_in
    }

    open fun getExitAnim(): Int {
        return R.anim.common_dialog_out
    }

    /** The frame whose tag holds the DialogManager: the one set by setContentFrameLayout, else the window's decor view. */
    private fun managerFrame(activity: Activity): FrameLayout =
        (if (contentFrameLayout != null) contentFrameLayout else activity.window.decorView) as FrameLayout

    fun isOtherDialogShowing(): Boolean {
        val activity = ActivityHelper.getActivity(this)
        var isOtherDialogShowing = false
        if (activity != null) {
            val content = managerFrame(activity)
            val tag = content.getTag(R.id.common_dialog_manager_tag)
            if (tag != null && tag is DialogManager) {
                val dialogManager = tag
                // Above one because this dialog is itself counted by the manager.
                isOtherDialogShowing = dialogManager.dialogCount > 1
            }
        }
        return isOtherDialogShowing
    }

    open fun invokeDismissListener() {
        if (onDismissListener != null) {
            onDismissListener!!.invoke()
        }
    }

    open fun invokeShowListener() {
        if (onShowListener != null) {
            onShowListener!!.invoke(this)
        }
    }

    val containerProps: UIContainerProps
        get() {
            // Created on first read and stored in a tag, so later reads return the same instance.
            var props = getTag(R.id.common_container_props)
            if (props == null) {
                props = UIContainerProps()
                setTag(R.id.common_container_props, props)
            }
            return props as UIContainerProps
        }

    override fun decideExposeView() {
        // The exposure and recycler hooks all delegate to RecyclerExposeHelper with this view.
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(cell: View): DzRecyclerView {
        return RecyclerExposeHelper.getNestRecyclerView(this, cell)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerExposeHelper.onExpose(this, expose)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        cell: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, cell)
    }

    fun dismiss() {
        if (isDismissing) {
            return
        }
        isDismissing = true
        // With no exit animation the dialog is finished synchronously, with no animation counting.
        if (getExitAnim() > 0) {
            startExitAnim()
        } else {
            finishDialog()
        }
    }

    fun setContentFrameLayout(fl: FrameLayout) {
        // Must be set before show so that show, isOtherDialogShowing and finishDialog all use this
        // frame instead of the window's decor view.
        contentFrameLayout = fl
    }

    fun setOnDismissListener(block: () -> Unit) {
        onDismissListener = block
    }

    fun setOnShowListener(block: (PDialogComponent<*>) -> Unit) {
        onShowListener = block
    }

    fun setTitle(title: String) {
        setContainerTitle(title)
    }

    open fun show() {
        Logger2.d("thisDialog", this.javaClass.simpleName)
        val activity = ActivityHelper.getActivity(this)
        if (activity != null) {
            // Posted to the content view, so registration, the enter animation and the show
            // callback run on a later pass of the main thread's message queue.
            activity.findViewById<View>(android.R.id.content).post {
                // An empty listener on the content root consumes taps inside the dialog, so only
                // taps on the surrounding area reach the dismiss listener below.
                mViewBinding.root.setOnClickListener {

                }
                setOnClickListener {
                    if (dialogSetting.cancelOnTouchOutside) {
                        dismiss()
                    }
                }
                val content: FrameLayout = managerFrame(activity)
                // One DialogManager per frame is created on the first show and reused by every
                // later dialog in that frame.
                var instance = content.getTag(R.id.common_dialog_manager_tag)
                if (instance == null) {
                    instance = DialogManager(content)
                    content.setTag(R.id.common_dialog_manager_tag, instance)
                }
                val dialogManager = instance as DialogManager
                // The dialog is registered before the enter animation, so isOtherDialogShowing
                // already counts it when deciding on the backdrop fade.
                dialogManager.showDialog(this)
                if (getEnterAnim() > 0) {
                    startEnterAnim()
                }
                invokeShowListener()
            }
        }
    }
}
