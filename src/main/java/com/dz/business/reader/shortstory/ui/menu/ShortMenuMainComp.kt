/*
 * Runs the short-story reader menu: the title bar slides down and the bottom panel slides up on
 * show, and both slide back on hide. Child components for font size, background, progress, title
 * and bottom controls pass their callbacks to one owner-supplied listener. Padding views are sized
 * from the notch, navigation bar and system bar insets; they are recomputed on show and whenever
 * the navigation-bar settings URI changes while the view is attached. A progress change shows a
 * percentage tip with an undo button, and a cancellable delayed task hides the tip. Day or night
 * colors are applied at init, on request and on the reader close event.
 */
package com.dz.business.reader.shortstory.ui.menu

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import util.ActivityHelper
import app.service2.ServiceProvider
import track.trackView
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderShortMainMenuCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.NavigationBarUtils
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.SystemUiUtils
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.ImmersionBar

class ShortMenuMainComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderShortMainMenuCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<ShortMenuMainComp.ShortMenuActionListener> {
    /**
     * Pending task that hides the progress tip; kept so each new schedule cancels the previous one
     * and only the latest delay takes effect.
     */
    private var progressTipsTask: TaskHandle? = null
    /**
     * Uses a Handler on the creating thread's Looper, or no handler if that thread has none; each
     * change to the observed setting recomputes padding.
     */
    private val contentObserver: ContentObserver =
        object : ContentObserver(Looper.myLooper()?.let { Handler(it) }) {
            override fun onChange(selfChange: Boolean) {
                resetPadding()
            }
        }
    /**
     * Lets detach unregister only when attach actually registered.
     */
    private var observerRegistered = false

    private var bookEntity: BookEntity? = null

    /**
     * Filled lazily by getNotchSize and then reused.
     */
    private var notchSize: IntArray? = null
    /**
     * The setter shows or removes the TTS icon along with storing the flag.
     */
    var ttsEnable: Boolean = false
        set(enable) {
            field = enable
            mViewBinding.ivTts.visibility = if (enable) View.VISIBLE else View.GONE
        }

    /**
     * Queries NavigationBarUtils once and falls back to {0, 0} when it returns null, so callers
     * can index [1] without null checks; the fallback is cached, so the query is not retried.
     */
    private fun getNotchSize(): IntArray {
        if (notchSize == null) {
            notchSize = NavigationBarUtils.getNotchSize()
        }
        if (notchSize == null) {
            notchSize = intArrayOf(0, 0)
        }
        return notchSize!!
    }

    /**
     * Applies system UI mode 0 and recomputes padding before animating; the title starts one
     * measured height above its place and the bottom panel one height below, and both slide to 0.
     */
    fun show() {
        ToastUtil.cancel()
        visibility = VISIBLE
        trackMenuExpose()
        SystemUiUtils.applyUiModeForView(this, 0, !ReaderConfigHelper.isShortNightMode())
        resetPadding()
        // 顶部动画
        mViewBinding.compMenuTitle.translationY = -mViewBinding.compMenuTitle.measuredHeight.toFloat()
        mViewBinding.compMenuTitle.animate().translationY(0f)

        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        // Clears the end listener that hide set; a ViewPropertyAnimator keeps its listener across
        // animations, so otherwise this show animation would end by making the menu invisible
        // again.
        mViewBinding.menuBottom.animate().translationY(0f).setListener(null)
        mViewBinding.menuBottom.bringToFront()
        // An already open progress panel is refreshed with the current page info before the
        // listener is told the menu is visible.
        if (mViewBinding.shortCompProgress.visibility == View.VISIBLE) {
            withReaderActivity { progressBarStateBean ->
                mViewBinding.shortCompProgress.bindData(progressBarStateBean)
            }
        }
        mActionListener?.onMenuVisibilityChanged(View.VISIBLE)
    }

    fun trackMenuExpose() {
        DzTrackEvents.instance.popupShowEvent().title("阅读器菜单").track()
    }


    /**
     * Shows the integer progress as a percentage, e.g. progress 42 gives "42%".
     */
    @SuppressLint("SetTextI18n")
    fun showProgressTips(item: ShortMenuSwitchProgressComp.SwitchProgressBean) {
        mViewBinding.run {
            llProgressTips.visibility = View.VISIBLE
            tvCurrentProgress.text = "${item.progress}%"
        }
    }

    /**
     * Notifies the listener before restyling, then picks the style from the short-story night
     * flag.
     */
    fun refreshThemeStyle() {
        mActionListener?.onNightModeSelected()
        if (ReaderConfigHelper.isShortNightMode()) {
            applyNightStyle()
        } else {
            applyDayStyle()
        }
    }

    /**
     * Title, menu background and all three padding views take the theme background color; only the
     * divider color differs from the night style.
     */
    fun applyDayStyle(){
        mViewBinding.apply {
            vline.setBackgroundColor(getColor(R.color.reader_color_14000000))
            val bgColor = ReaderConfigHelper.theme.bgColor

            compMenuTitle.setBackgroundColor(bgColor)

            menuBkg.setBackgroundColor(bgColor)
            leftPaddingView.setBackgroundColor(bgColor)
            rightPaddingView.setBackgroundColor(bgColor)
            bottomPaddingView.setBackgroundColor(bgColor)

            ivTts.setImageResource(R.drawable.reader_short_ic_tts)
        }
    }

    /**
     * Same as the day style except for the translucent white divider; the TTS icon uses the same
     * drawable in both.
     */
    fun applyNightStyle(){
        mViewBinding.apply {
            vline.setBackgroundColor(getColor(R.color.reader_1AFFFFFF))
            val bgColor = ReaderConfigHelper.theme.bgColor

            compMenuTitle.setBackgroundColor(bgColor)

            menuBkg.setBackgroundColor(bgColor)
            leftPaddingView.setBackgroundColor(bgColor)
            rightPaddingView.setBackgroundColor(bgColor)
            bottomPaddingView.setBackgroundColor(bgColor)

            ivTts.setImageResource(R.drawable.reader_short_ic_tts)
        }
    }

    fun bindBookInfoData(bookInfo: BookEntity) {
        this.bookEntity = bookInfo
        mViewBinding.compMenuTitle.bindData(bookInfo)
    }

    /**
     * Mirrors show in reverse; the view turns INVISIBLE only in the bottom animation's end
     * callback, and only then do onHidden and the listener run, in that order.
     */
    fun hide(onHidden: (() -> Unit)? = null) {
        SystemUiUtils.applyUiModeForView(this, 1, !ReaderConfigHelper.isShortNightMode())
        // 顶部动画
        mViewBinding.compMenuTitle.translationY = 0f
        mViewBinding.compMenuTitle.animate().translationY(-mViewBinding.compMenuTitle.measuredHeight.toFloat())


        // 底部动画
        mViewBinding.menuBottom.translationY = 0f
        mViewBinding.menuBottom.animate().translationY(mViewBinding.menuBottom.measuredHeight.toFloat())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    visibility = INVISIBLE
                    onHidden?.invoke()
                    mActionListener?.onMenuVisibilityChanged(View.INVISIBLE)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
    }

    /**
     * Navigation-bar height captured in initData, used as right padding in landscape.
     */
    private var rightPaddingWidth: Int = 0

    /**
     * The context must be an Activity, because the casts below throw otherwise. Example: landscape
     * with notch {x, 80}, a navigation bar present and not minimized, and rightPaddingWidth 126
     * gives left 80, right 126 and bottom 0.
     */
    fun resetPadding() {
        val isVerticalXiaomiCompat = NavigationBarUtils.hasNavigationBar(context)
        val isNavigationBarMin = NavigationBarUtils.isNavigationBarMinimized(context)
        val statusHeight = ImmersionBar.getStatusBarHeight(context as Activity)
        val bottomInset = NavigationBarUtils.getNavigationBarHeight(context)
        // isInMultiWindowMode exists only from API 24, so earlier versions count as single-window.
        val isMultiWindow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (context as Activity).isInMultiWindowMode
        } else {
            false
        }
        // In multi-window mode all padding views collapse to zero.
        if (isMultiWindow) {
            mViewBinding.leftPaddingView.layoutParams.width = 0
            mViewBinding.rightPaddingView.layoutParams.width = 0
            mViewBinding.bottomPaddingView.layoutParams.height = 0
        } else {
            if ((context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mViewBinding.run {
                    bottomPaddingView.layoutParams.height = 0
                    leftPaddingView.layoutParams.width = getNotchSize()[1]
                    rightPaddingView.layoutParams.width = if (isVerticalXiaomiCompat && !isNavigationBarMin) rightPaddingWidth else 0
                }
            } else {
                // Below Q the sizes come from the fixed status-bar and navigation-bar heights.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    mViewBinding.run {
                        leftPaddingView.layoutParams.width = 0
                        rightPaddingView.layoutParams.width = 0
                        bottomPaddingView.layoutParams.height = bottomInset
                        compMenuTitle.apply {
                            setPadding(0, statusHeight, 0, 0)
                        }
                    }
                } else {
                    // From Q on, sizes are applied only when insets are dispatched to this view;
                    // the listener returns the insets unconsumed.
                    setOnApplyWindowInsetsListener { v, insets ->
                        val inset = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
                            .getInsets(WindowInsetsCompat.Type.systemBars())
                        mViewBinding.run {
                            leftPaddingView.layoutParams.width = 0
                            rightPaddingView.layoutParams.width = 0
                            bottomPaddingView.layoutParams.height = inset.bottom
                            compMenuTitle.apply {
                                setPadding(0, inset.top, 0, 0)
                            }
                        }
                        insets
                    }
                }
            }
        }
    }

    /**
     * Provides the URI that onAttachedToWindow watches; if it is still null at attach time, no
     * observer is registered.
     */
    override fun initData() {
        settingsUri = NavigationBarUtils.getNavigationBarMinUri()
        rightPaddingWidth = NavigationBarUtils.getNavigationBarHeight(context)
    }

    /**
     * Calls back only when the hosting activity is a ReaderActivity that supplies non-null page
     * info; otherwise nothing happens.
     */
    fun withReaderActivity(onReceive: (item: ShortMenuSwitchProgressComp.SwitchProgressBean) -> Unit) {
        val activity = ActivityHelper.getActivity(this)
        if (activity is ReaderActivity) {
            activity.requestCurrentPageInfo { it?.let(onReceive) }
        }
    }

    /**
     * Taps on the component itself or on the bottom panel close the menu.
     */
    override fun initListener() {
        registerClickAction(this) {
            hide()
        }
        mViewBinding.apply {
            registerClickAction(menuBottom) {
                hide()
            }

            registerClickAction(ivTts) {
                onTtsClicked()
            }

        }
    }

    /**
     * A logged-in user gets the TTS service prepared, which is skipped if the instance is null;
     * otherwise the listener handles login and its Boolean result is ignored.
     */
    fun onTtsClicked() {
        if (AppInfoUtils.isLogin()) {
            val ttsService = ServiceProvider.instance
            ttsService?.prepare()
        } else {
            mActionListener?.onLoginRequired()
        }
    }

    /**
     * Cancelling first keeps one hide task at most; when it runs it hides the tip and restores the
     * undo button's opacity, which undo had dimmed.
     */
    fun scheduleHideProgressTips(delayed: Long) {
        progressTipsTask?.cancel()
        progressTipsTask = TaskManager.delayTask(delayed) {
            mViewBinding.llProgressTips.visibility = GONE
            mViewBinding.ivProgressBack.alpha = 1f
        }
    }

    override fun initView() {
        // The font-size panel starts at the current configured size.
        mViewBinding.shortCompFontSize.bindData(ShortMenuFontSizeComp.FontSizeBean(ReaderConfigHelper.currentFontSize()))
        mViewBinding.shortCompFontSize.setActionListener(object : ShortMenuFontSizeComp.FontSizeListener {
            override fun setFontSize(size: Int) {
                mActionListener?.setFontSize(size)
            }
        })

        mViewBinding.shortCompMenuBg.setActionListener(object : ShortMenuBgComp.ShortMenuBgListener {
            override fun onNightModeSelected() {
                mActionListener?.onNightModeSelected()
            }

            override fun onColorSelected(color: Int) {
                mActionListener?.onColorSelected(color)
            }
        })


        // Progress moves update the tip; a commit is forwarded and arms the undo button for that
        // item.
        mViewBinding.shortCompProgress.setActionListener(object : ShortMenuSwitchProgressComp.ProgressListener {
            override fun onProgressChanged2(item: ShortMenuSwitchProgressComp.SwitchProgressBean) {
                showProgressTips(item)
            }

            override fun onProgressCommitted(item: ShortMenuSwitchProgressComp.SwitchProgressBean) {
                mActionListener?.onProgressCommitted(item)
                bindProgressBackClick(item)
            }

            // Both chapter callbacks forward the same-named listener call and then close the menu.
            override fun onPreviousChapter() {
                onProgressConfirm()
            }

            override fun onNextChapter() {
                onProgressCancel()
            }
        })


        mViewBinding.compMenuTitle.setActionListener(object : ShortMenuTitleListener {
            override fun onAddShelf() {
                mActionListener?.onAddShelf()
            }

            override fun onShare(item: ShareInfoBean) {
                hide()
                mActionListener?.onShare(item)
            }

            override fun onBack() {
                mActionListener?.onBack()
            }
        })

        // Bottom controls switch between the settings panels (font size and background) and the
        // progress panel.
        mViewBinding.shortMenuControlComp.setActionListener(object : ShortMenuBottomControlComp.ActionListener2 {
            override fun onNightClick() {
                // Toggles night mode through the background component, which then reports the
                // choice back through its own listener.
                if (ReaderConfigHelper.isShortNightMode()) {
                    mViewBinding.shortCompMenuBg.resetFirstColorStyle()
                } else {
                    mViewBinding.shortCompMenuBg.setNightColorStyle()
                }
            }

            override fun onSettingClick() {
                mViewBinding.shortCompProgress.visibility = GONE
                mViewBinding.shortCompFontSize.visibility = VISIBLE
                mViewBinding.shortCompMenuBg.visibility = VISIBLE
                // A delay of 0 hides the progress tip on the next task run when switching to
                // settings.
                scheduleHideProgressTips(0)
            }

            override fun onProgressClick() {
                // The panel becomes visible only inside the callback, so without page info it
                // stays hidden while the other two panels are still removed.
                if (mViewBinding.shortCompProgress.visibility == GONE) {
                    withReaderActivity { progressBean ->
                        mViewBinding.shortCompProgress.visibility = View.VISIBLE
                        mViewBinding.shortCompProgress.bindData(progressBean)
                    }
                }
                mViewBinding.shortCompFontSize.visibility = GONE
                mViewBinding.shortCompMenuBg.visibility = GONE
            }

            override fun onCatalogClick() {
                hide()
                mActionListener?.onSettingsClicked()
            }
        })
        refreshThemeStyle()
        mViewBinding.ivTts.trackView(oName = "开始听书")
    }

    override var mActionListener: ShortMenuActionListener? = null

    /**
     * The undo click captures this item. When progress differs from seekProgress, e.g. seek 30 and
     * progress 55, it resets to 30, shows "30%", recommits, dims the button and hides the tip
     * after 3 s. Once they are equal, a click only tracks.
     */
    fun bindProgressBackClick(item: ShortMenuSwitchProgressComp.SwitchProgressBean) {
        registerClickAction(mViewBinding.ivProgressBack) { v ->
            if (item.progress != item.seekProgress) {
                onBackToOldProgress(item)
                mActionListener?.onProgressCommitted(item)
                v.alpha = 0.5f
                scheduleHideProgressTips(3000)
            }
            v.trackView(oName = "撤销", content = "撤销", contentType = "短篇小说进度浮层")
        }
        // Without an undo click, the tip disappears 5 s after a commit.
        scheduleHideProgressTips(5000)
    }

    fun onProgressCancel() {
        mActionListener?.onNextChapter()
        hide()
    }

    fun onProgressConfirm() {
        mActionListener?.onPreviousChapter()
        hide()
    }

    @SuppressLint("SetTextI18n")
    fun onBackToOldProgress(progressState: ShortMenuSwitchProgressComp.SwitchProgressBean) {
        progressState.progress = progressState.seekProgress
        mViewBinding.shortCompProgress.bindData(progressState)
        mViewBinding.tvCurrentProgress.text = "${progressState.progress}%"
    }

    private var settingsUri: Uri? = null

    /**
     * Watches descendants of the URI too; registration happens only if initData has already set
     * it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (settingsUri != null) {
            observerRegistered = true
            context.contentResolver.registerContentObserver(
                settingsUri!!, true, contentObserver
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (observerRegistered) {
            observerRegistered = false
            context.contentResolver.unregisterContentObserver(contentObserver)
        }
    }

    /**
     * On the reader close event the style is reapplied without calling the listener, unlike
     * refreshThemeStyle.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            if (ReaderConfigHelper.isShortNightMode()) {
                applyNightStyle()
            }else{
                applyDayStyle()
            }
        }
    }

    /**
     * Combines every child listener interface so one owner object receives all menu actions, plus
     * the login, settings and visibility callbacks.
     */
    interface ShortMenuActionListener : ActionListener, ShortMenuBgComp.ShortMenuBgListener,
        ShortMenuFontSizeComp.FontSizeListener, ShortMenuSwitchProgressComp.ProgressListener,
        ShortMenuTitleListener {
        fun onLoginRequired(): Boolean

        fun onSettingsClicked()

        fun onMenuVisibilityChanged(visibility: Int)
    }
}
