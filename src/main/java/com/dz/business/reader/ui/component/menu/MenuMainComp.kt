/*
 * Shows the reader's main menu as an overlay: a title bar that slides down from the top and a
 * bottom panel that slides up, holding child components for font size, background, page turning
 * and chapter switching, plus a TTS button. Every child callback is sent on to one
 * ActionListener2, and some callbacks also hide the menu. show() makes the menu visible, sizes the
 * edge padding strips for the window state and then animates both panels in. hide() animates them
 * out and sets the menu INVISIBLE when the animation ends. While the menu is attached, a
 * ContentObserver on the navigation-bar setting URI re-runs resetPadding.
 */
package com.dz.business.reader.ui.component.menu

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
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import app.service2.ServiceProvider
import track.trackView
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMainMenuCompBinding
import com.dz.business.reader.utils.NavigationBarUtils
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.SystemUiUtils
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import reader.xo.config.AnimType

class MenuMainComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMainMenuCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerOwner<MenuMainComp.ActionListener2> {

    /**
     * Cached notch size, filled on the first getNotchSize call; index 1 becomes the left padding
     * width in landscape.
     */
    private var notchSize: IntArray? = null
    /**
     * Filled in initData from NavigationBarUtils.getNavigationBarHeight and used as the right
     * strip width in landscape when a navigation bar is present and not minimized.
     */
    private var navBarWidth = 0

    /**
     * Set only when onAttachedToWindow actually registers the observer, so onDetachedFromWindow
     * unregisters only after a real registration; a null URI leaves it false.
     */
    private var observerRegistered = false

    /**
     * GONE rather than INVISIBLE, so a hidden TTS button takes no layout space.
     */
    var ttsEnable: Boolean = false
        set(value) {
            field = value
            mViewBinding.ivTts.visibility = if (value) VISIBLE else GONE
        }

    // Falls back to a zero-sized notch when the device reports none
    private fun getNotchSize(): IntArray {
        // NavigationBarUtils is asked at most once per instance, because the fallback below leaves
        // the field non-null for later calls.
        if (notchSize == null) {
            notchSize = NavigationBarUtils.getNotchSize()
        }
        if (notchSize == null) {
            notchSize = IntArray(2)
            notchSize?.set(0, 0)
            notchSize?.set(1, 0)
        }
        // Safe to force here: both branches above leave the field non-null.
        return notchSize!!
    }

    /**
     * Set in initData; when null, no observer is registered on attach.
     */
    private var navigationBarObserverUri: Uri? = null
    /**
     * Wired to the chapter component's onNextChapterClick: it forwards a next-chapter request,
     * then slides the menu out.
     */
    fun onSwitchChapterCancel(){
        mActionListener?.onNextChapterClick()
        hide()
    }

    /**
     * Tells the listener about night mode before repainting; it runs at the end of initView, so
     * the listener hears it once at setup.
     */
    fun applyTheme() {
        mActionListener?.onNightModeSelected()
        if (ReaderConfigHelper.isNightMode()) applyNightTheme() else applyDayTheme()
    }
    /**
     * Wired to the chapter component's onPreChapterClick; it forwards a previous-chapter request,
     * then hides.
     */
    fun onSwitchChapterConfirm(){
        mActionListener?.onPreChapterClick()
        hide()
    }
    /**
     * The menu background and the three padding strips share one color, so the strips blend with
     * the panel.
     */
    fun applyDayTheme(){
        mViewBinding.menuBkg.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.leftPaddingView.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.rightPaddingView.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.bottomPaddingView.setBackgroundColor(getColor(R.color.reader_color_FF171717))
        mViewBinding.ivTts.setImageResource(R.drawable.reader_ic_tts)
    }

    /**
     * Keeps the entity and hands it to the title component for display.
     */
    fun bindBookInfoData(bookInfo:BookEntity){
        mBookEntity = bookInfo
        mViewBinding.compMenuTitle.bindData(bookInfo)
    }

    private var mBookEntity: BookEntity? = null
    fun applyNightTheme(){
        mViewBinding.menuBkg.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.leftPaddingView.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.rightPaddingView.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.bottomPaddingView.setBackgroundColor(getColor(R.color.reader_color_242424))
        mViewBinding.ivTts.setImageResource(R.drawable.reader_ic_tts_night)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    /**
     * Guests get ServiceProvider.instance?.prepare() instead; only non-guests reach onTtsRequest
     * on the listener.
     */
    fun onTtsClicked() {
        if(AppInfoUtils.isGuest()){
            ServiceProvider.instance?.prepare()
        }else{
            mActionListener?.onTtsRequest()
        }
    }

    override fun getActionListener(): ActionListener2? {
        return super.getActionListener()
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    /**
     * Each panel is reset to translation 0 and animated off-screen by its own measured height: the
     * title upward, the bottom panel downward. Only the bottom animation carries a listener, and
     * it sets INVISIBLE and runs onHiddenUnit on end. Cancel does nothing, so a cancelled hide
     * leaves the view visible and skips the callback.
     */
    fun hide(onHiddenUnit: (() -> Unit)? = null) {
        // show() passes 0 here, while hide() and openSwitchChapter() pass 1.
        SystemUiUtils.applyUiModeForView(this, 1, false)
        mViewBinding.compMenuTitle.translationY = 0f
        mViewBinding.compMenuTitle.animate()
            .translationY(-mViewBinding.compMenuTitle.measuredHeight.toFloat())
        mViewBinding.menuBottom.translationY = 0f
        mViewBinding.menuBottom.animate()
            .translationY(mViewBinding.menuBottom.measuredHeight.toFloat())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    visibility = INVISIBLE
                    onHiddenUnit?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
    }

    /**
     * Sent on every show() with a fixed popup title.
     */
    fun trackMenuShow(){
        DzTrackEvents.get().popupShowEvent().title("阅读器菜单").track()
    }

    /**
     * Runs before attach, because onAttachedToWindow needs the URI set here.
     */
    override fun initData() {
        navigationBarObserverUri = NavigationBarUtils.getNavigationBarMinUri()
        navBarWidth = NavigationBarUtils.getNavigationBarHeight(context)
    }

    override fun initListener() {
        // Tapping the dim root area or the bottom panel background closes the menu.
        registerClickAction(this) { hide() }
        registerClickAction(mViewBinding.menuBottom) { hide() }
        registerClickAction(mViewBinding.ivTts) { onTtsClicked() }
    }

    /**
     * Connects each child component to mActionListener. The chapter-switch callbacks go through
     * local methods so that they also hide or open the catalog.
     */
    override fun initView() {
        mViewBinding.compFontSize.bindData(MenuFontSizeComp.FontSizeBean(ReaderConfigHelper.currentFontSize()))
        mViewBinding.compFontSize.setActionListener(object : MenuFontSizeComp.FontSizeActionListener {
            override fun setFontSize(isIncrease: Int) {
                mActionListener?.setFontSize(isIncrease)
            }
        })
        mViewBinding.compMenuBg.setActionListener(object : MenuBgComp.MenuBgActionListener {

            override fun onNightModeSelected() {
                mActionListener?.onNightModeSelected()
            }

            override fun onColorSelected(color: Int) {
                mActionListener?.onColorSelected(color)
            }
        })

        mViewBinding.compTurnPage.setActionListener(object :
            MenuTurnPageComp.TurnPageListener {
            override fun onAnimTypeSelected(animType:AnimType) {
                mActionListener?.onAnimTypeSelected(animType)
            }
        })

        mViewBinding.compSwitchChapter.setActionListener(object : MenuSwitchChapterComp.ActionListener2{
            override fun onPreChapterClick() {
                onSwitchChapterConfirm()
            }

            override fun onCatalogClick() {
                openSwitchChapter()
            }

            override fun onNextChapterClick() {
                onSwitchChapterCancel()
            }
        })

        mViewBinding.compMenuTitle.setActionListener(object : MenuActionListener{
            override fun onSettingClick() {
                mActionListener?.onSettingClick()
            }

            override fun batchOrder() {
                mActionListener?.batchOrder()
            }

            override fun onShare(shareInfoBean: ShareInfoBean?) {
                // Hides the menu first, then forwards the share info, which may be null.
                hide()
                mActionListener?.onShare(shareInfoBean)
            }

            override fun onCloseClick() {
                mActionListener?.onCloseClick()
            }
        })
        applyTheme()
        mViewBinding.ivTts.trackView(
            itemName = "开始听书")
    }
    /**
     * Unlike hide(), this jumps both panels straight to their off-screen offsets and turns
     * INVISIBLE at once without animating, then asks the listener to open the catalog.
     */
    fun openSwitchChapter(){
        SystemUiUtils.applyUiModeForView(this, 1, false)
        mViewBinding.compMenuTitle.translationY = -mViewBinding.compMenuTitle.measuredHeight.toFloat()
        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        visibility = INVISIBLE
        mActionListener?.onCatalogClick()
    }
    override fun nestExpose(view: DzRecyclerView) {
        super.nestExpose(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        navigationBarObserverUri?.let {
            observerRegistered = true
            // notifyForDescendants is true, so changes under the URI also trigger onChange.
            context.contentResolver.registerContentObserver(it, true, mContentObserver)
        }
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, viewItem: View): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(view, viewItem)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (observerRegistered) {
            observerRegistered = false
            context.contentResolver.unregisterContentObserver(mContentObserver)
        }
    }

    override fun onExpose(isNestExpose: Boolean) {
        super.onExpose(isNestExpose)
    }

    override fun setActionListener(actionListener: ActionListener2?) {
        super.setActionListener(actionListener)
    }

    /**
     * resetPadding runs before the translations are read. measuredHeight comes from the last
     * measure pass; if the view was never measured it is 0 and the panels appear without sliding.
     */
    fun show() {
        ToastUtil.cancel()
        visibility = VISIBLE
        trackMenuShow()
        SystemUiUtils.applyUiModeForView(this, 0, false)
        resetPadding()
        mViewBinding.compMenuTitle.translationY = -mViewBinding.compMenuTitle.measuredHeight.toFloat()
        mViewBinding.compMenuTitle.animate().translationY(0f)
        mViewBinding.menuBottom.translationY = mViewBinding.menuBottom.measuredHeight.toFloat()
        // The animator's listener stays set between animations, so clearing it stops hide()'s
        // listener from setting INVISIBLE when this show animation ends.
        mViewBinding.menuBottom.animate().translationY(0f).setListener(null)
        // Keeps the bottom panel drawn above its siblings.
        mViewBinding.menuBottom.bringToFront()
    }

    /**
     * Repaints on the reader close event without calling onNightModeSelected, unlike applyTheme.
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            if (ReaderConfigHelper.isNightMode()) applyNightTheme() else applyDayTheme()
        }
    }
    /**
     * Picks strip sizes for three cases. In multi-window mode all strips are 0. With the requested
     * orientation exactly SCREEN_ORIENTATION_LANDSCAPE there is no bottom strip; for example, a
     * notch of [w, 80] and a visible bar give a left width of 80 and a right width of navBarWidth.
     * Any other orientation is treated as portrait.
     */
    fun resetPadding() {
        val hasNavBarWidth: Boolean = NavigationBarUtils.hasNavigationBar(context)
        val hasNavMin: Boolean = NavigationBarUtils.isNavigationBarMinimized(context)
        // The view's context must be an Activity; otherwise this cast throws.
        val activity = context as Activity
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        val notchHeight = DisplayUtils.getNavigationBarHeight(activity)
        // isInMultiWindowMode exists only from API 24, so older versions count as single-window.
        val isIsMultiWindow = Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode
        if (isIsMultiWindow) {
            mViewBinding.leftPaddingView.layoutParams.width = 0
            mViewBinding.rightPaddingView.layoutParams.width = 0
            mViewBinding.bottomPaddingView.layoutParams.height = 0
        } else if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mViewBinding.bottomPaddingView.layoutParams.height = 0
            mViewBinding.leftPaddingView.layoutParams.width = getNotchSize()[1]
            mViewBinding.rightPaddingView.layoutParams.width = if (hasNavBarWidth && !hasNavMin) navBarWidth else 0
        } else {
            // Below API 29 the strips use the navigation bar height for the bottom strip and the
            // status bar height as top padding on the title.
            if (Build.VERSION.SDK_INT < 29) {
                mViewBinding.leftPaddingView.layoutParams.width = 0
                mViewBinding.rightPaddingView.layoutParams.width = 0
                mViewBinding.bottomPaddingView.layoutParams.height = notchHeight
                mViewBinding.compMenuTitle.setPadding(0, statusBarHeight, 0, 0)
            } else {
                // From API 29 the paddings follow the system bar insets
                setOnApplyWindowInsetsListener { v, insets ->
                    val systemBars = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
                        .getInsets(WindowInsetsCompat.Type.systemBars())
                    mViewBinding.leftPaddingView.layoutParams.width = 0
                    mViewBinding.rightPaddingView.layoutParams.width = 0
                    mViewBinding.bottomPaddingView.layoutParams.height = systemBars.bottom
                    mViewBinding.compMenuTitle.setPadding(0, systemBars.top, 0, 0)
                    // Insets are returned unconsumed, so child views still receive them.
                    insets
                }
            }
        }
    }
    // Recomputes the paddings whenever the observed navigation bar setting changes
    private val mContentObserver = object : ContentObserver(Looper.myLooper()?.let { Handler(it) }) {
        override fun onChange(selfChange: Boolean) {
            resetPadding()
        }
    }

    /**
     * Null until setActionListener is called; every forward uses ?., so callbacks made before then
     * are dropped.
     */
    override var mActionListener: ActionListener2? = null
    /**
     * Combines every child component's listener type, so one object can receive all menu
     * callbacks, and adds the TTS request.
     */
    interface ActionListener2 : ActionListener, MenuBgComp.MenuBgActionListener,
                MenuTurnPageComp.TurnPageListener,MenuFontSizeComp.FontSizeActionListener,
                MenuSwitchChapterComp.ActionListener2,MenuActionListener{
        fun onTtsRequest():Boolean
    }
}
