/*
 * Shows a slide-in text-to-speech control panel over the reader. It has a title bar at the top and
 * a bottom bar with chapter skip, play/pause, a section progress seek bar, a timer, voice choice,
 * catalog and exit. Taps either call the TtsPlayer singleton directly or are forwarded to
 * mActionListener. LiveData from ReaderService keeps the play label, progress, loading indicator
 * and timer text current. show() and hide() slide both bars and report visibility changes.
 * resetPadding() sizes the spacer views around the bars, and a content observer on settingsUri
 * re-runs it while the view is attached.
 */
package com.dz.business.reader.ui.component.menu

import app.click.ClickInterceptor
import com.dz.business.reader.utils.ReaderConfigHelper
import app.action.ActionListener2
import app.action.ActionListenerOwner
import android.animation.Animator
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
import android.view.WindowInsets
import android.widget.SeekBar
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import reader.bridge.ReaderService
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.VoiceListConf
import com.dz.business.reader.databinding.ReaderTtsMainMenuCompBinding
import com.dz.business.reader.utils.NavigationBarUtils
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.business.reader.utils.SystemUiUtils
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import track.trackView

/**
 * 小说阅读器听书菜单组件
 */
class MenuTtsMainComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderTtsMainMenuCompBinding, VoiceListConf>(
    context, attrs, defStyleAttr
), ActionListenerOwner<MenuTtsMainComp.MenuTtsMainActionListener> {

    /**
     * 听书主菜单交互监听器
     */
    interface MenuTtsMainActionListener : ActionListener2, MenuActionListener, MenuTtsTimbreComp.TimbreActionListener {
        /**
         * 点击定时后回调
         */
        fun onTimerFinished()

        /**
         * 目录点击
         */
        fun onCatalogClick()

        /**
         * 菜单可见性变化
         */
        fun onMenuVisibilityChanged(visable: Int)
    }
    
    /**
     * 章节进度条是否正在拖动
     */
    var progressDragging = false

    /**
     * Cached lazily by getNotchSize(). Only index 1 is read, as the left spacer width in
     * landscape.
     */
    private var notchSize: IntArray? = null

    /**
     * 底部navigation高度
     */
    private var sideInset = 0
    
    /**
     * 上次返回键按下的时间
     */
    private var lastBackPressTime = 0L
    
    /**
     * 是否已注册内容观察者
     */
    private var observerRegistered = false
    
    /**
     *  系统导航栏的地址
     */
    private var settingsUri: Uri? = null
    
    /**
     * 系统导航栏路径的内容观察者
     */
    private val contentObserver: ContentObserver = object : ContentObserver(
        if (Looper.myLooper() != null) {
            // The Handler is bound to the looper of the thread that builds the component, so
            // onChange is posted there. When that thread has no looper, the handler is null.
            Handler(Looper.myLooper()!!)
        } else {
            null
        }
    ) {
        /**
         * 通知当修改内容 URI 时
         *
         * @param selfChange 如果是观察者自己触发了修改行为，则为 true
         */
        override fun onChange(selfChange: Boolean) {
            // Recomputes the spacer sizes whenever the observed navigation bar setting changes.
            resetPadding()
        }
    }

    /**
     * A single bean is reused for every progress emission. The progress observer overwrites
     * sectionProgress and rebinds this same instance.
     */
    private val progressState = MenuSectionProgress.SectionProgressBean(0)

    /**
     * Set by the host. Every null-safe call below is skipped while it is unset.
     */
    override var mActionListener: MenuTtsMainActionListener? = null

    override fun initData() {
        // If this is null, onAttachedToWindow never registers contentObserver, so navigation bar
        // setting changes are not tracked.
        settingsUri = NavigationBarUtils.getNavigationBarMinUri()
        // Used as the right spacer width in landscape and as the bottom spacer height below API
        // 29. In both cases it applies only when a navigation bar exists and is not minimized.
        sideInset = NavigationBarUtils.getNavigationBarHeight(context)
    }

    /**
     * 获取刘海长度
     */
    private fun getNotchSize(): kotlin.IntArray {
        // The {0, 0} fallback is cached when the utility returns null, so later calls never query
        // it again.
        if (notchSize == null) {
            notchSize = NavigationBarUtils.getNotchSize()
        }
        if (notchSize == null) {
            notchSize = intArrayOf(0, 0)
        }
        return notchSize!!
    }

    override fun initListener() {
        // Tapping the component itself, outside the bars, hides the menu unless the progress bar
        // is being dragged.
        registerClickAction(this) {
            if (clickIntercept()) return@registerClickAction
            hide()
        }
        with(mViewBinding) {
            //TTS处于该状态时，拦截除退出按钮和菜单自身以外的点击
            clickEventHandler.addClickInterceptor(object : ClickInterceptor {
                // While TtsPlayer is loading, this swallows every click except the two exit
                // buttons and the component's own background.
                override fun intercept(view: View): Boolean =
                    view != layoutExit && view != layoutExitShort && view != this@MenuTtsMainComp && TtsPlayer.getInstance().isLoading()
            })

            // Hide starts without waiting for its animation; the catalog callback fires
            // immediately.
            registerClickAction(layoutCatalog) {
                hide()
                mActionListener?.onCatalogClick()
            }
            // The exit buttons use the plain registerClickAction, so unlike the
            // registerTtsClickAction buttons they still react when the player is stopped.
            registerClickAction(layoutExit) {
                TtsPlayer.getInstance().stop()
            }
            registerClickAction(layoutExitShort) {
                TtsPlayer.getInstance().stop()
            }
            layoutTimer.registerTtsClickAction {
                // Resetting the back-press time means a back press after the timer screen counts
                // as a first press, not as the second press that stops playback.
                lastBackPressTime = 0
                // onTimerFinished fires only from hide's onAnimationEnd, after the bottom bar has
                // slid out.
                hide {
                    mActionListener?.onTimerFinished()
                }
            }
            layoutTimerShort.registerTtsClickAction {
                lastBackPressTime = 0
                hide {
                    mActionListener?.onTimerFinished()
                }
            }
            layoutNextChapter.registerTtsClickAction {
                // Chapter skipping is refused during a progress drag. registerTtsClickAction also
                // refuses it once the player is stopped.
                if (clickIntercept()) return@registerTtsClickAction
                TtsPlayer.getInstance().getChapterPresenter().skipToNext()
            }
            layoutPreChapter.registerTtsClickAction {
                if (clickIntercept()) return@registerTtsClickAction
                TtsPlayer.getInstance().getChapterPresenter().skipToPrevious()
            }
            layoutPlay.registerTtsClickAction {
                // Playback toggling goes through checkPayAndPlay rather than a direct play call.
                TtsPlayer.getInstance().checkPayAndPlay()
            }
        }
    }

    override fun initView() {
        updateTheme()
        updateShortLayout()
        with(mViewBinding) {
            // Seeds the bar from the progress presenter. Later values arrive through the progress
            // observer in subscribeEvent.
            compSectionProgress.bindData(MenuSectionProgress.SectionProgressBean(TtsPlayer.getInstance().getProgressPresenter().progress))
            compSectionProgress.setActionListener(object : MenuSectionProgress.SectionProgressListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Setting this flag makes clickIntercept() return true until the drag ends.
                    progressDragging = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    progressDragging = false
                    // The flag is cleared before this check, so a null seekBar still ends the drag
                    // state but issues no seek.
                    seekBar ?: return
                    Logger2.log("TTS", "用户拖动语音播放的进度，progress：" + seekBar.progress)
                    // Seeks once, on release, using the final thumb position. Intermediate
                    // onProgressChanged calls do nothing.
                    TtsPlayer.getInstance().getProgressPresenter().seekToProgress(seekBar.progress)
                }
            })
            compTimbre.setActionListener(object : MenuTtsTimbreComp.TimbreActionListener {
                override fun onSwitchVoice() {
                    // Ignored when the player is stopped. Otherwise the menu hides and
                    // onSwitchVoice fires after the slide-out ends.
                    if (!TtsPlayer.getInstance().isNotStopped()) return
                    lastBackPressTime = 0L
                    hide {
                        mActionListener?.onSwitchVoice()
                    }
                }
            })
            // Title bar actions are forwarded unchanged. Only share hides the menu first.
            compMenuTitle.setActionListener(object : MenuActionListener {
                override fun onSettingClick() {
                    mActionListener?.onSettingClick()
                }

                override fun batchOrder() {
                    mActionListener?.batchOrder()
                }

                override fun onShare(shareInfoBean: ShareInfoBean?) {
                    hide()
                    mActionListener?.onShare(shareInfoBean)
                }

                override fun onCloseClick() {
                    mActionListener?.onCloseClick()
                }
            })

            layoutPreChapter.trackView(content = "TTS上一章")
            // Tracking content uses the label at init time. The play-state observer re-registers
            // it whenever the label changes.
            layoutPlay.trackView(content = "TTS" + tvSwitch.text)
            layoutNextChapter.trackView(content = "TTS下一章")
            layoutCatalog.trackView(content = "TTS目录")

            layoutTimer.trackView(content = "TTS定时")
            layoutTimerShort.trackView(content = "TTS定时")
        }
    }

    /**
     * 根据定时状态更新定时文字颜色
     */
    private fun updateTimerColor() {
        // Only the exact label "定时" gets the light color. Any other timer text, such as values
        // pushed by the bookId observer, gets the accent color.
        if (timerTvView.text == "定时") {
            timerTvView.setTextColor(getColor(ReaderThemeResources.getLightTextColor()))
        } else {
            timerTvView.setTextColor(getColor(ReaderThemeResources.getAccentColor()))
        }
    }

    /**
     * 点击状态是否需要拦截
     */
    fun clickIntercept(): Boolean {
        // The progress drag is currently the only condition that blocks clicks here.
        return progressDragging
    }
    /**
     * 获取定时器 View
     */
    private val timerTvView: DzTextView
        get() = if (ReaderConfigHelper.isFixedLayout()) {
            // In fixed layout the short timer view is used, which matches the group
            // updateShortLayout makes visible.
            mViewBinding.tvTimeShort
        } else {
            mViewBinding.tvTime
        }
    
    /**
     * 绑定数据
     *
     * @param bookInfo 书籍标题数据
     */
    fun bindBookInfoData(bookInfo: BookEntity) {
        // Book data goes only to the title bar.
        mViewBinding.compMenuTitle.bindData(bookInfo)
    }

    /**
     * 显示菜单栏
     */
    fun show() {
        ToastUtil.cancel() //取消可能存在的Toast
        // The timbre view is rebound to the current voice on every show, besides the voiceInfo
        // observer.
        mViewBinding.compTimbre.bindData(TtsPlayer.getInstance().getAudioPresenter().currentVoice)
        visibility = VISIBLE
        trackMenuShow()
        // Passes mode 0 on show; hide() passes 1.
        SystemUiUtils.applyUiModeForView(this, 0, false)

        resetPadding()

        // The title starts above its resting place by its measured height and animates to 0.
        // Example: a 120px title starts at -120 and slides to 0. If the view has not been measured
        // yet, the height is 0 and there is no visible slide.
        mViewBinding.compMenuTitle.translationY = -mViewBinding.compMenuTitle.measuredHeight.toFloat()
        mViewBinding.compMenuTitle.animate().translationY(0f)

        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        // Clearing the listener matters because ViewPropertyAnimator keeps the last listener set.
        // Without this, hide's listener would fire when the show animation ends and set the view
        // INVISIBLE.
        mViewBinding.menuBottom.animate().translationY(0f).setListener(null)
        // Raising the bottom bar keeps it drawn above its siblings.
        mViewBinding.menuBottom.bringToFront()

        mViewBinding.ivTts.animateScale(true)

        // Reported as soon as the animations start, not when they finish.
        mActionListener?.onMenuVisibilityChanged(VISIBLE)
    }

    /**
     * 隐藏菜单栏
     */
    fun hide(animatorEnd: (() -> Unit)? = null) {
        // Both bars are reset to their shown position before sliding out, so hide always animates
        // from 0 even if a show slide was still running.
        SystemUiUtils.applyUiModeForView(this, 1, false)

        mViewBinding.compMenuTitle.translationY = 0f
        mViewBinding.compMenuTitle.animate()
            .translationY(-mViewBinding.compMenuTitle.measuredHeight.toFloat())

        mViewBinding.menuBottom.translationY = 0f
        mViewBinding.menuBottom.animate()
            .translationY(mViewBinding.menuBottom.measuredHeight.toFloat())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Visibility and the caller's callback change only when the bottom bar
                    // animation ends.
                    visibility = INVISIBLE
                    animatorEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

        mViewBinding.ivTts.animateScale(false)

        // GONE is reported immediately, although the view itself ends up INVISIBLE only after the
        // animation.
        mActionListener?.onMenuVisibilityChanged(GONE)
    }

    private fun <T : View> T.registerTtsClickAction(clickAction: (View) -> Unit) {
        registerClickAction(this) {
            // The wrapped action runs only while the player reports isNotStopped().
            if (!TtsPlayer.getInstance().isNotStopped()) {
                return@registerClickAction
            }
            clickAction.invoke(this)
        }
    }

    /**
     * 简洁模式的切换修改界面
     */
    fun updateShortLayout() {
        // Fixed layout shows shortNeedGroup and hides shortNoNeedGroup; any other layout does the
        // reverse. Each call reapplies the current setting.
        if (ReaderConfigHelper.isFixedLayout()) {
            mViewBinding.shortNeedGroup.visibility = VISIBLE
            mViewBinding.shortNoNeedGroup.visibility = GONE
        } else {
            mViewBinding.shortNeedGroup.visibility = GONE
            mViewBinding.shortNoNeedGroup.visibility = VISIBLE
        }
    }

    /**
     * 菜单栏弹窗曝光事件
     */
    private fun trackMenuShow() {
        // Fired on every show() call.
        DzTrackEvents.instance.popupShowEvent().title("听书菜单").track()
    }

    /**
     * 点击返回键
     */
    fun onBackPress(): Boolean {
        // While playing, the first press records the time and shows a toast. A second press within
        // 10 * 1000 ms stops playback. Example: a press at t=1000 and another at 8000 give a gap
        // of 7000 < 10000, so playback stops. A second press at 12000 instead gives a gap of
        // 11000, so it toasts again and restarts the window. Returns false only when the player is
        // stopped, leaving back handling to the caller.
        if (TtsPlayer.getInstance().isNotStopped()) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime < 10 * 1000) {
                TtsPlayer.getInstance().stop()
                lastBackPressTime = 0
            } else {
                lastBackPressTime = currentTime
                ToastUtil.show("再按一次退出")
            }
            return true
        }
        return false
    }

    /**
     * 缩放动画，显示和隐藏按钮
     * @param b 显示，还是隐藏
     */
    private fun View.animateScale(b: Boolean) {
        // Showing scales from 0 to 1 and hiding scales from 1 to 0. The start values are forced so
        // an interrupted animation does not leave a partial scale.
        if (b) {
            scaleX = 0f
            scaleY = 0f
            animate().scaleX(1f).scaleY(1f)
        } else {
            scaleX = 1f
            scaleY = 1f
            animate().scaleX(0f).scaleY(0f)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // All observers are tied to lifecycleOwner and stop with it.
        ReaderService.holder.service.run {
            //监听音色
            voiceInfo.observe(lifecycleOwner) { voiceInfo: VoiceInfo ->
                Logger2.log("TTS", "音色变化：${voiceInfo.title}")
                // Keeps the timbre view in step with voice changes made while the menu is open.
                mViewBinding.compTimbre.bindData(voiceInfo)
            }
            //语音播放、暂停状态
            isAutoBuyEnabled.observe(lifecycleOwner) { isPlaying: Boolean ->
                if (isPlaying) {
                    // A true value from isAutoBuyEnabled is treated as playing and shows the pause
                    // label and icon. False shows play.
                    mViewBinding.tvSwitch.text = context.getString(R.string.reader_pause)
                    mViewBinding.ivSwitch.setImageResource(ReaderThemeResources.getPauseIcon())
                } else {
                    mViewBinding.tvSwitch.text = context.getString(R.string.reader_play)
                    mViewBinding.ivSwitch.setImageResource(ReaderThemeResources.getPlayIcon())
                }
                // The accessibility description and the tracking content both mirror the new
                // label.
                mViewBinding.layoutPlay.contentDescription = mViewBinding.tvSwitch.text
                mViewBinding.layoutPlay.trackView(content = "TTS" + mViewBinding.tvSwitch.text)
            }
            pageCount.observe(lifecycleOwner) {//TTS状态变化
                // Only the values 3 and 7 are handled. 3 sets the progress bar maximum from
                // getSpeechRateValue() and 7 hides the menu. All other values are ignored.
                if (it == 3) {
                    mViewBinding.compSectionProgress.setMaxCount(TtsPlayer.getInstance().getSpeechRateValue())
                } else if (it == 7) {
                    hide()
                }
            }
            progress.observe(lifecycleOwner){
                progressState.sectionProgress = it
                mViewBinding.compSectionProgress.bindData(progressState)
            }
            themeMode.observe(lifecycleOwner) {
                // Any non-zero themeMode replaces the switch icon with the running loading
                // animation. Zero restores the icon and stops the animation.
                if (it != 0) { //加载状态
                    mViewBinding.ivSwitch.visibility = INVISIBLE
                    mViewBinding.loading.visibility = VISIBLE
                    mViewBinding.loading.playAnimation()
                } else {
                    mViewBinding.ivSwitch.visibility = VISIBLE
                    mViewBinding.loading.visibility = GONE
                    mViewBinding.loading.cancelAnimation()
                }
            }
            /* 监听定时文案变化 */
            bookId.observe(lifecycleOwner) {
                // Each emitted value becomes the timer text. The color is then recomputed, because
                // it depends on that text.
                timerTvView.text = it
                updateTimerColor()
            }
            // Every closeEvent emission re-applies the theme to all bar elements.
            ReaderInsideEvents.instance.closeEvent().observeNamedNewValues(lifecycleOwner, lifecycleTag) {
                updateTheme()
            }
        }
    }

    /**
     * 同步NavigationBar位置，在显示菜单及导航栏设置变化时调用
     */
    fun resetPadding() {
        val isHasBottomBar = NavigationBarUtils.hasNavigationBar(context)
        val isNavigationBarMinimized = NavigationBarUtils.isNavigationBarMinimized(context)
        // Used only in the API 29+ branch. Side spacers are zeroed, the bottom spacer takes the
        // system-bar bottom inset and the title gets the top inset as padding. The insets are
        // returned unchanged.
        fun refreshPadding(view: View, insets: WindowInsets): WindowInsets {
            val systemBars = WindowInsetsCompat.toWindowInsetsCompat(insets, view).getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            mViewBinding.leftPaddingView.layoutParams.width = 0
            mViewBinding.rightPaddingView.layoutParams.width = 0
            mViewBinding.bottomPaddingView.layoutParams.height = systemBars.bottom
            mViewBinding.compMenuTitle.setPadding(0, systemBars.top, 0, 0)
            return insets
        }

        // The context is cast to Activity here and below, so the component must be inflated with
        // an Activity context.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context as Activity)
        // Multi-window mode can only be queried on API 24+. Older devices always count as not in
        // multi-window.
        val inMultiWindowMode =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (context as Activity).isInMultiWindowMode
        // The branches are checked in order: multi-window zeroes all spacers, then a landscape
        // request, then API below 29, then the insets listener. For example, a landscape request
        // on API 30 takes the landscape branch and never installs the listener.
        when {
            inMultiWindowMode -> {
                mViewBinding.leftPaddingView.layoutParams.width = 0
                mViewBinding.rightPaddingView.layoutParams.width = 0
                mViewBinding.bottomPaddingView.layoutParams.height = 0
            }
            (context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                mViewBinding.bottomPaddingView.layoutParams.height = 0
                // The left spacer clears the notch, read from index 1 of getNotchSize().
                mViewBinding.leftPaddingView.layoutParams.width = getNotchSize()[1]
                mViewBinding.rightPaddingView.layoutParams.width =
                    if (isHasBottomBar && !isNavigationBarMinimized) sideInset else 0
            }
            // Below API 29 the navigation bar height sets the bottom spacer and the status bar
            // height sets the title's top padding.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                mViewBinding.leftPaddingView.layoutParams.width = 0
                mViewBinding.rightPaddingView.layoutParams.width = 0
                mViewBinding.bottomPaddingView.layoutParams.height =
                    if (isHasBottomBar && !isNavigationBarMinimized) sideInset else 0
                mViewBinding.compMenuTitle.setPadding(0, statusBarHeight, 0, 0)
            }
            else -> {
                // The sizes are applied when the system next dispatches insets to this view, not
                // during this call.
                setOnApplyWindowInsetsListener { view, insets ->
                    return@setOnApplyWindowInsetsListener refreshPadding(view, insets)
                }
            }
        }
    }

    /**
     * 更新主题
     */
    fun updateTheme() {
        with(mViewBinding) {
            compMenuTitle.setBackgroundColor(getColor(ReaderThemeResources.getPanelBackgroundColor()))
            menuBottom.setBackgroundColor(getColor(ReaderThemeResources.getPanelBackgroundColor()))
            ivPreChapter.setImageResource(ReaderThemeResources.getArrowLeftIcon())
            // The icon is chosen by comparing the current label with the pause string, so a theme
            // change keeps the play/pause state.
            if (tvSwitch.text.toString() == context.getString(R.string.reader_pause)) {
                ivSwitch.setImageResource(ReaderThemeResources.getPauseIcon())
            } else {
                ivSwitch.setImageResource(ReaderThemeResources.getPlayIcon())
            }
            ivNextChapter.setImageResource(ReaderThemeResources.getArrowRightSmallIcon())
            tvPreChapter.setTextColor(getColor(ReaderThemeResources.getSubtitleTextColor()))
            tvSwitch.setTextColor(getColor(ReaderThemeResources.getDefaultTextColor()))
            tvNextChapter.setTextColor(getColor(ReaderThemeResources.getTimbreTextColor()))
            loading.setBackgroundResource(ReaderThemeResources.getLoadingBackground())
            ivTime.setImageResource(ReaderThemeResources.getTimingIcon())
            ivTimeShort.setImageResource(ReaderThemeResources.getTimingIcon())
            // Recomputed here because the light and accent colors depend on the theme.
            updateTimerColor()
            // The child components re-read theme resources through their own initView or
            // updateTheme.
            compTimbre.initView()
            ivCatalog.setImageResource(ReaderThemeResources.getCatalogIcon())
            tvCatalog.setTextColor(getColor(ReaderThemeResources.getLightTextColor()))
            ivExit.setImageResource(ReaderThemeResources.getExitIcon())
            ivExitShort.setImageResource(ReaderThemeResources.getExitIcon())
            tvExit.setTextColor(getColor(ReaderThemeResources.getDimTextColor()))
            tvExitShort.setTextColor(getColor(ReaderThemeResources.getDimTextColor()))
            compSectionProgress.initView()
            compSpeechRate.updateTheme()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (settingsUri != null) {
            // Registered with notifyForDescendants true. The flag lets detach unregister only what
            // was actually registered.
            observerRegistered = true
            context.contentResolver.registerContentObserver(settingsUri!!, true, contentObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the flag first means repeated detaches unregister at most once per
        // registration.
        if (observerRegistered) {
            observerRegistered = false
            context.contentResolver.unregisterContentObserver(contentObserver)
        }
    }
}
