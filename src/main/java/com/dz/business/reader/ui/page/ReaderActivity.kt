/*
 * Runs the reading screen. It hosts the document reader view, the main or short-story menu, and
 * the listening menus, and it wires them to a shared view model and view binding through
 * presenters that are created lazily. The isShort flag, read from the route intent, decides at
 * each branch which menu and config set is used. View model live data (book entity, chapter load
 * results, listening switch) feeds the menus and the reader layout, and app-wide events (listening
 * exit and status, account, shelf selection, reload, app status, operations) are subscribed in
 * subscribeEvent. A back press first closes the listening UI or stops playback and only then goes
 * back with a debounce; finish hides a visible main menu before exitReader runs.
 */
package com.dz.business.reader.ui.page

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.facade.AppService
import app.settings.SettingsState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.base.bcommon.DismissBlockRouter
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.AdLoadPresenter
import com.dz.business.reader.presenter.BatchOrderPresenter
import com.dz.business.reader.presenter.ChapterOpenPresenter
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.presenter.LoadResultPresenter
import com.dz.business.reader.presenter.MenuPresenter
import com.dz.business.reader.presenter.ReaderCallbackPresenter
import com.dz.business.reader.presenter.ReaderMenuPresenter
import com.dz.business.reader.shortstory.component.StoryCollapseComp
import com.dz.business.reader.shortstory.presenter.StoryMenuPresenter
import com.dz.business.reader.shortstory.presenter.StoryPresenter
import com.dz.business.reader.shortstory.presenter.StoryReadSessionManager
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.reader.ui.component.block.ReaderBlockProvider
import com.dz.business.reader.ui.component.menu.MenuBaseComp
import com.dz.business.reader.utils.ReadBehaviourManager
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderDelayTasks
import com.dz.business.reader.utils.ReaderLoadHelper
import com.dz.business.reader.utils.ReaderWindowUtils
import com.dz.business.reader.vm.BookOpenListener
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import events.TtsPlayBindManager
import app.operation.OperationProvider
import reader.xo.base.XoFile
import reader.xo.config.AnimType
import reader.xo.widgets.XoReader
import callback.ReaderCallback
import shelf.ShelfEditContract
import style.StyleBar
import app.login2.AccountRepository
import reader.bridge.ReaderService
import settings.VoiceSettings

/**
 * 阅读器 Activity - 处理界面展示和生命周期相关内容
 *
 * 职责：
 * - 管理阅读界面生命周期
 * - 与 ViewModel 交互获取数据
 * - 控制视图显示/隐藏
 */
@NBSInstrumented
class ReaderActivity :
    BaseActivity<ReaderActivityBinding, ReaderVM>() {

    // 最后一次返回键按下时间，用于防止短时间内重复返回
    private var lastBackTime: Long = 0
    private var bookId: String? = null
    /**
     * Copied from the book entity in bindBookInfo. openCatalog treats only the value 1 as "on the
     * shelf", so null (no book bound yet) counts as not added.
     */
    private var addToShelf: Int? = null
    /**
     * Copied from the reader intent in initData. "widget" may start a listening action, "shelf"
     * selects the custom exit animation and the zero transition, and "store_reading" may post a
     * shelf refresh on exit.
     */
    private var fromType: String? = null
    
    // 待执行的操作（在 Activity resumed 后执行）
    private var pendingAction: (() -> Unit)? = null

    // ==================== 懒加载组件 ====================
    private val blockProvider by lazy { ReaderBlockProvider(this) }
    /**
     * Each presenter is built on first access from this activity, mViewModel and mViewBinding, so
     * none of them may be touched before the view model and binding exist. All of them share the
     * same view model and binding instances.
     */
    val callbackPresenter by lazy { ReaderCallbackPresenter(this, mViewModel, mViewBinding) }
    val behaviourManager by lazy { ReadBehaviourManager(this, mViewModel) }
    private val loadResultPresenter by lazy { LoadResultPresenter(this, mViewModel, mViewBinding) }
    val mainMenuPresenter by lazy { ReaderMenuPresenter(this, mViewModel, mViewBinding) }
    val shortMenuPresenter by lazy { StoryMenuPresenter(this, mViewModel, mViewBinding) }
    val ttsMenuPresenter by lazy { MenuPresenter(this, mViewModel, mViewBinding) }
    val chapterOpenPresenter by lazy { ChapterOpenPresenter(this, mViewModel, mViewBinding) }
    val batchOrderPresenter by lazy { BatchOrderPresenter(this, mViewModel, mViewBinding) }
    // Read from the page's own route intent: the bars are set up (initImmersionBar) before the view model exists.
    private val isShort: Boolean by lazy { (getRouteIntent() as? ReaderIntent)?.shortTag == "1" }
    /**
     * Built from the view model alone; releaseResources calls its release.
     */
    private val adUnlockPresenter by lazy { AdLoadPresenter(mViewModel) }

    // Chapter load results are handled while the page is in the background too (listening turns
    // chapters there), so the observer is not bound to the lifecycle; releaseResources removes it.
    private val chapterLoadObserver = Observer<LoadResult> { loadResult ->
        loadResultPresenter.onLoadResult(loadResult)
    }

    /**
     * 书籍打开监听器 - 接收书籍初始化数据
     */
    private val bookOpenListener = object : BookOpenListener {
        // Book-open data goes both to the reading-behaviour config and to the block provider that
        // the reader layout uses for block views.
        override fun onBookOpen(bookOpenBean: BookOpenBean) {
            behaviourManager.onBookOpenConfig(bookOpenBean)
            blockProvider.updateBookData(bookOpenBean)
        }
    }

    /**
     * chapterLoadObserver was added with observeForever, so it must be removed here or the view
     * model would keep calling into this finished page. Playback is stopped and the receiver
     * registered in bindTtsPlayer is unregistered.
     */
    override fun releaseResources() {
        super.releaseResources()
        mViewModel.chapterLoadResult.removeObserver(chapterLoadObserver)
        behaviourManager.readExit()
        TtsPlayer.getInstance().stop()
        TtsPlayer.getInstance().unregisterTtsReceiver(this)
        adUnlockPresenter.release()
    }

    /** 绑定书籍信息到菜单并加载封面 */
    private fun bindBookInfo(bookEntity: BookEntity) {
        // The container's book id comes from the view model, not from the entity; only the name is
        // taken from the entity.
        with(getContainerProps()) {
            this.bookId = mViewModel.bookId
            this.bookName = bookEntity.book_name
        }
        // Only the menu for the current mode gets the book info; the listening menu always gets
        // it.
        if (isShort) {
            mViewBinding.menuShortComp.bindBookInfoData(bookEntity)
        } else mViewBinding.menuComp.bindBookInfoData(bookEntity)
        mViewBinding.menuTtsComp.bindBookInfoData(bookEntity)
        addToShelf = bookEntity.add_to_shelf
        // The cover is loaded as a bitmap, center-cropped, given 4dp rounded corners and sized to
        // 96x127dp. The result is stored in the view model and used as the screenshot for the
        // shelf exit animation in exitReader.
        Glide.with(this)
            .asBitmap()
            .load(bookEntity.coverurl)
            .transform(
                CenterCrop(),
                RoundedCorners(DimensionUtils.dipToPxInt(4))
            )
            .into(
                object : CustomTarget<Bitmap>(
                    DimensionUtils.dipToPxInt(96),
                    DimensionUtils.dipToPxInt(127)
                ) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        mViewModel.setScreenshot(resource)
                    }

                    // Nothing is done when the request is cleared, so the view model keeps the
                    // last bitmap it was given.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
    }

    /**
     * Ignored while the page is finishing. Otherwise it hides whichever menu started the request
     * (main or listening) before the batch order is requested.
     */
    fun showBatchOrder(isTtsMenu: Boolean) {
        if (isFinishing) {
            return
        }
        if (!isTtsMenu) {
            hideMainMenu()
        } else {
            hideTtsMenu()
        }
        batchOrderPresenter.requestBatchOrder()
    }

    override fun isTrackDisabled(): Boolean {
        return true
    }

    fun getBookId(): String? = mViewModel.bookId

    /**
     * Passes the current document and the first of the current pages (null when the page list is
     * empty) to the view model, which reports the progress bean through the callback.
     */
    fun requestCurrentPageInfo(callback: (ShortMenuSwitchProgressComp.SwitchProgressBean?) -> Unit) {
        val currentDoc = mViewBinding.readerLayout.getCurrentDocInfo()
        val currentPage = mViewBinding.readerLayout.getCurrentPage().takeIf { it.isNotEmpty() }?.first()
        mViewModel.getStoryProgress(currentDoc, currentPage, callback)
    }

    /** 根据进度条停止位置计算阅读字数并跳转 */
    fun progressBarStopTouch(progressState: ShortMenuSwitchProgressComp.SwitchProgressBean) {
        // A full bar targets 10 words past maxProgress so the jump lands at the end; any other
        // position scales linearly. For example, maxProgress 2000 at progress 37 gives 740.0 and
        // then 740, maxProgress 999 at 50 gives 499.5, which toInt truncates to 499, and progress
        // 100 with maxProgress 2000 gives 2010.
        val readWords: Number = if (progressState.progress == 100) {
            progressState.maxProgress + 10
        } else {
            progressState.maxProgress * progressState.progress / 100.0f
        }
        Logger2.d(
            "progressBarStopTouch",
            "readWords = $readWords\"  progressCanReadNum = ${progressState.maxProgress} "
        )
        // The callback given to switchToProgress hands the original progress bean back to the
        // short menu through onBackToOldProgress.
        mViewModel.switchToProgress(readWords.toInt()) {
            mViewBinding.menuShortComp.onBackToOldProgress(progressState)
        }
    }

    /**
     * The status component lives inside the reader status comp's own binding, not directly in this
     * page's layout.
     */
    override fun createStatusComponent(): StatusComponent {
        return mViewBinding.compReaderStatus.mViewBinding.compStatus
    }

    /** 获取 XO 文档阅读器组件 */
    fun getXoReader(): XoReader = mViewBinding.readerLayout

    /** 隐藏主菜单 */
    fun hideMainMenu() {
        // Picks the menu that initListener wired for the current mode.
        if (isShort) {
            mViewBinding.menuShortComp.hide()
        } else mViewBinding.menuComp.hide()
    }

    /** 隐藏听书菜单 */
    private fun hideTtsMenu() {
        mViewBinding.menuTtsComp.hide()
    }

    /**
     * Initialises the XO listening engine and then registers this activity's receiver;
     * releaseResources undoes the registration.
     */
    fun bindTtsPlayer() {
        TtsPlayer.getInstance().initXoTts()
        TtsPlayer.getInstance().registerTtsReceiver(this)
    }

    /**
     * 通过 ViewModel 执行操作
     */
    fun executeAction(action: () -> Unit) {
        // Back clicks and back presses route their final step through this method, so the view
        // model decides when that step runs.
        mViewModel.executeAction(action)
    }

    /**
     * Bound to the activity lifecycle; showStatusPage and hideStatusPage dispatch their states
     * through the same controller.
     */
    override fun subscribeStatus() {
        mViewModel.statusController.observe(this) {
            mViewBinding.compReaderStatus.bindData(it)
        }
    }

    /**
     * The short-story session starts before initReader, and its cached response, if any, fills the
     * collapse component. setInitializing(true) is set before initReader, and bookId and fromType
     * are read from the reader intent afterwards. When the page was opened from a widget while
     * voice settings are not active, listening action 21 is requested; the player is bound last.
     */
    override fun initData() {
        StyleBar.releaseNavigation(this)
        setPageTitle("阅读")
        if (isShort) {
            StoryReadSessionManager.onStoryBookReadStart(mViewModel.bookId,
                mViewModel.readerIntent?.shortTagPush)
            StoryReadSessionManager.session?.responseData?.let {
                mViewBinding.storyCollapseComp.setCacheData(it)
            }
        }
        mViewModel.setInitializing(true)
        mViewModel.initReader()
        bookId = mViewModel.readerIntent?.bookId
        fromType = mViewModel.readerIntent?.fromType
        behaviourManager.setReadSource(mViewModel.routeSource)
        if (fromType == "widget" && !VoiceSettings.isActive()) {
            mViewModel.handleTtsAction(21)
        }
        bindTtsPlayer()
    }

    override fun initListener() {
        // The reader layout reports through the callback presenter's proxy and takes its block
        // views from blockProvider.
        mViewBinding.readerLayout.callback = callbackPresenter.createCallbackProxy()
        mViewBinding.readerLayout.blockViewProvider = blockProvider
        // 设置菜单回调监听器
        if (isShort) {
            mViewBinding.menuShortComp.setActionListener(shortMenuPresenter)
        } else {
            mViewBinding.menuComp.setActionListener(mainMenuPresenter)
        }

        mViewBinding.menuTtsComp.setActionListener(ttsMenuPresenter)

        // Book-open data arrives through bookOpenListener, scoped to this activity.
        mViewModel.observeBookOpen(this, bookOpenListener)
        // When playback is stopped, the button just hides itself. Otherwise the reader jumps to
        // the paragraph being read. In scroll and story modes the layout may still be moving, so
        // the check runs after 1000 ms, and the button hides only if the current page then
        // contains the section being read. In other modes the button hides at once.
        setClickListener(mViewBinding.layoutTtsBackToCurrent) {
            if (false == TtsPlayer.getInstance().isNotStopped()) {
                setBackToCurrentVisibility(View.GONE)
                return@setClickListener
            }
            val ttsPlayerPresenter = TtsPlayer.getInstance().getPlayerPresenter()
            Logger2.d(
                "TTS_BackToPlaying",
                "点击返回到播放位置"
            )
            mViewBinding.readerLayout.goToParagraph(ttsPlayerPresenter.getCurrentParagraphIndex())
            if(ReaderConfigHelper.getAnimType() == AnimType.SCROLL || ReaderConfigHelper.getAnimType() == AnimType.STORY){
                TaskManager.delayTask(1000){
                    // True only when a section is being read and the current page contains it; a
                    // null section counts as not contained.
                    val contains = ttsPlayerPresenter.currentSection?.let { mViewBinding.readerLayout.checkCurrentPageContainsTextSection(it) } == true
                    Logger2.d("TTS_BackToPlaying", "上下模式，是否已返回播放页："+contains)
                    if(contains){
                        setBackToCurrentVisibility(View.GONE)
                    }
                }
            }else{
                setBackToCurrentVisibility(View.GONE)
                ttsPlayerPresenter.currentSection?.let { mViewBinding.readerLayout.checkCurrentPageContainsTextSection(it) }
            }
        }
        // A finished data load re-runs the collapse-button check, and the component's back action
        // goes through the same path as the activity's back click.
        mViewBinding.storyCollapseComp.setActionListener(object :
            StoryCollapseComp.ActionListener2 {
            override fun onDataLoaded() {
                checkToShowCollapseButton()
            }

            override fun onBackClick() {
                this@ReaderActivity.onBackClick()
            }
        })
    }

    override fun initView() {
        // The view model is told the view is ready 300 ms after initView rather than immediately.
        TaskManager.delayTask(300) {
            mViewModel.onViewReady()
        }
        // One listener is shared by the timbre list and the timer list. When either hides while
        // playback is not stopped, the listening menu comes back.
        val animation = object : MenuBaseComp.MenuAnimationListener {
            override fun onShown(menu: View) {

            }

            override fun onHidden(menu: View) {
                if (TtsPlayer.getInstance().isNotStopped()) {
                    mViewBinding.menuTtsComp.show()
                }
            }
        }
        mViewBinding.menuTtsTimbreList.animationListener = animation
        mViewBinding.menuTtsTimerListComp.animationListener = animation
    }

    fun notifyCallback() {
        callbackPresenter.loadNextIfLastPage()
    }

    /**
     * The button shows only when the collapse component allows it and a chapter load result exists
     * with a non-zero code. Before any result arrives, nothing happens. It is called after
     * collapse data loads, after a document loads and from updateCollapseButton.
     */
    private fun checkToShowCollapseButton() {
        val shouldShow = mViewBinding.storyCollapseComp.canShow()
        val loadResult = mViewModel.chapterLoadResult.value
        if (loadResult != null) {
            val code = loadResult.code
            if (shouldShow && code != 0) {
                mViewBinding.collapseBtnComp.show(mViewModel.bookId)
                setClickListener(mViewBinding.collapseBtnComp) {
                    mViewBinding.storyCollapseComp.show(mViewModel.bookId)
                }
            }
        }
    }

    /** The chapter on screen is loaded again (its order state may have changed). */
    fun reloadData() {
        // The second flag matches needAutoShowPayDialog in the reload event handler, so this
        // reload never asks for the pay dialog automatically.
        mViewModel.reloadChapter(true, false)
    }

    /** Listening shows the page's loading state while a chapter's audio is fetched. */
    fun showStatusPage() {
        // Shows the loading state through showWithDelay; hideStatusPage switches the same
        // controller back to content.
        mViewModel.statusController.showWithDelay().dispatch()
    }

    fun hideStatusPage() {
        mViewModel.statusController.showContent().dispatch()
    }

    /** 清除屏幕常亮标志 */
    fun clearKeepScreenOn() {
        // Undoes the keep-screen-on flag added in setupTransparentWindow.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** 加载章节内容 */
    fun loadChapter(bookId: String, chapterId: String, currentPos: Boolean?) {
        mViewModel.loadChapter(bookId, chapterId, currentPos)
    }

    /**
     * Calls the base finish directly, which skips this class's finish override that hides the menu
     * and calls back into here. The route callback is told about the exit, then the exit work
     * depends on fromType: a shelf exit captures the reader layout as a rounded bitmap and posts
     * it with the cover screenshot, while a store_reading exit posts a shelf refresh if the book
     * is on the shelf.
     */
    fun exitReader() {
        super.finish()
        val intentTag = mViewModel.readerIntent
        if (null != intentTag) {
            (intentTag.getRouteCallback() as ReaderCallback?)?.onReaderExit()
        }
        if (fromType == "shelf") {
            val view = mViewBinding.readerLayout

            val roundBitmap = BitmapUtils.viewToRoundedBitmap(view)

            ReaderService.holder.service
                .exitAnimation
                .post(ExitReaderAnimationInfo(mViewModel.getScreenshot(), roundBitmap, mViewModel.bookId, mViewModel.getExitAnimationExtra()))
        }else if(fromType == "store_reading"){
            val bookEntity = mViewModel.bookEntityLiveData.value
            // A missing entity counts as not on the shelf.
            val addToShelf = bookEntity?.add_to_shelf == 1
            if(addToShelf){
                ShelfEditContract.get()
                    .refreshEvent
                    .post(null)
            }
        }
        // Listening is disabled on whichever main menu this mode uses.
        if (isShort) {
            mViewBinding.menuShortComp.ttsEnable = false
        } else {
            mViewBinding.menuComp.ttsEnable = false
        }
    }

    /**
     * lastBackTime is updated on every press, even ignored ones, so a run of quick presses stays
     * ignored until a 600 ms gap. For example, presses at 10000, 10400, 10900 and 11600 ms: the
     * first is handled, the next two are ignored (gaps of 400 and 500 ms), and the last is handled
     * (700 ms). It calls the base handleBackPressedSuper, not the override below, so the listening
     * checks are not repeated.
     */
    private fun handleBackPressed() {
        val currentTime = System.currentTimeMillis()
        // 600ms 内的重复返回不处理
        if (currentTime - lastBackTime > 600) {
            super.handleBackPressedSuper()
        }
        lastBackTime = currentTime
    }

    /** 处理阅读结束 */
    fun handleReadEnd(readEndResponse:ReadEndResponse) {
        mViewModel.onReadEnd(readEndResponse)
    }

    /**
     * State 0 dismisses the collapse button; any other value re-runs the show check.
     */
    fun updateCollapseButton(state: Int) {
        if (state == 0) {
            mViewBinding.collapseBtnComp.dismiss()
        } else {
            checkToShowCollapseButton()
        }
    }

    /**
     * Listening progress values go to the behaviour manager's trace.
     */
    fun applyTtsSetting(value: Int) {
        behaviourManager.setTraceProgress(value)
    }

    fun refreshTtsState() {
        behaviourManager.markTracePaused()
    }

    /**
     * The touch event is recorded by the instrumentation before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Loading ends in the collapse component's onDataLoaded, which re-checks the button.
     */
    fun loadStoryCollapseData() {
        mViewBinding.storyCollapseComp.getData()
    }

    /**
     * The catalog is built only after the view model returns the current chapter asynchronously.
     * chapterIndex is null when no chapter entity comes back. The referrer is the reader intent's
     * action, and no transition animation is played.
     */
    fun openCatalog() {
        // 如果 Activity 正在销毁，则不打开目录
        if (isFinishing) {
            return
        }

        mViewModel.getCurrentChapter { chapterEntity ->
            val chapterIndex = chapterEntity?.chapter_num
            val adShelf = addToShelf == 1
            val intent =
                ReaderMR.get()
                    .readerCatalog()
                    .apply {
                        this.bookId = mViewModel.bookId
                        this.chapterId = mViewModel.currentChapterId
                        this.chapterIndex = chapterIndex
                        this@apply.isAddShelf = adShelf
                        shortTag = mViewModel.readerIntent?.shortTag
                        routeSource = mViewModel.routeSource
                        referrer = mViewModel.readerIntent?.action
                    }
            intent.overridePendingTransition(R.anim.common_ac_none, R.anim.common_ac_none).start()
        }
    }

    /**
     * Hides the settings state. If the mode's main menu is visible, exitReader runs only after its
     * hide completes; otherwise it runs at once.
     */
    override fun finish() {
        SettingsState.setVisible(false)
        if (isShort) {
            if (mViewBinding.menuShortComp.visibility == View.VISIBLE) {
                mViewBinding.menuShortComp.hide {
                    exitReader()
                }
            } else {
                exitReader()
            }
        } else {
            if (mViewBinding.menuComp.visibility == View.VISIBLE) {
                mViewBinding.menuComp.hide {
                    exitReader()
                }
            } else {
                exitReader()
            }
        }
    }

    /**
     * Makes the window translucent and keeps the screen on until clearKeepScreenOn runs.
     */
    fun setupTransparentWindow() {
        // 设置窗口格式为透明
        window?.run {
            setFormat(PixelFormat.TRANSLUCENT)
            // 保持屏幕常亮
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Explicit operations show an ad; the operations stream in subscribeEvent uses showAdSilently
     * instead.
     */
    fun handleOperation(operationBean: BaseOperationBean) {
        adUnlockPresenter.showAd(operationBean)
    }

    /**
     * A shelf launch uses no window transition, paired with the exit animation info that
     * exitReader posts for the shelf.
     */
    override fun overrideExitAnimation() {
        // 书架进入阅读
        if (fromType == "shelf") {
            super.overridePendingTransition(0, 0)
        } else {
            super.overrideExitAnimation()
        }
    }

    /**
     * beforeLoadDocument runs before the layout takes the document, and the collapse button is
     * checked once the content is in place.
     */
    fun onDocumentLoaded(doc: XoFile) {
        ReaderLoadHelper.beforeLoadDocument()
        mViewBinding.readerLayout.loadDocument(doc)
        checkToShowCollapseButton()
    }

    fun retryLoad() {
        mViewModel.retryLoad()
    }

    fun setStatusBarStyle(nightMode: Boolean) {
        // Dark status-bar text is used in day mode and light text in night mode.
        getImmersionBar().transparentBar().statusBarDarkFont(!nightMode).init()
    }

    fun setBackToCurrentVisibility(visibility: Int) {
        mViewBinding.layoutTtsBackToCurrent.visibility = visibility
    }

    /**
     * 设置状态栏样式
     */
    override fun initImmersionBar() {
        // Uses isShort from the route intent, because this runs before the view model exists. The
        // bars are set by night mode, the window is initialised and system UI is updated with mode
        // 1, and then the short or normal reader config is loaded.
        getImmersionBar()
            .transparentBar()
            .statusBarDarkFont(!ReaderConfigHelper.isNightMode())
            .init()
        ReaderWindowUtils.initWindow(this)
        ReaderWindowUtils.updateSystemUi(
            this,
            1,
            !ReaderConfigHelper.isNightMode()
        )
        if (isShort) {
            ReaderConfigHelper.initShortConfig(application)
        } else {
            ReaderConfigHelper.initConfig(application)
        }
    }

    /**
     * 初始化事件订阅
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The listening observers are registered forever under uiId instead of being tied to
        // lifecycleOwner.
        super.subscribeEvent(lifecycleOwner, lifecycleTag)

        TtsPlayBindManager.get().ttsExit()
            .observeForeverNamed(uiId) {
                hideTtsMenu()
                mViewModel.onTtsExit()
            }

        // 音频播放状态变化事件
        TtsPlayBindManager.get().ttsStatus()
            .observeForeverNamed(uiId) { status ->
                val isPlaying = 2 == status
                // Any status other than 2 hides the listening menu; the view model is told about
                // every status change.
                isPlaying.takeIf { false == it }?.let { hideTtsMenu() }
                mViewModel.onTtsStatusChanged()
            }

        // 听书切换下一章/上一章（TtsChapterPresenter）：阅读器加载该章，章节打开后继续朗读
        ReaderService.holder.service.lineSpacing.observeForeverNamed(uiId) { mainMenuPresenter.onNextChapterClick() }
        // Like the listening observers, both chapter-turn observers are named by uiId and outlive
        // lifecycleOwner.
        ReaderService.holder.service.pageMargin.observeForeverNamed(uiId) { mainMenuPresenter.onPreChapterClick() }

        // 用户信息更新事件
        AccountRepository.getInstance()
            .userInfoFlow
            .observe(lifecycleOwner) {
                // Any user-info emission reloads the chapter and lets the view model react to the
                // account change.
                mViewModel.refreshChapter()
                mViewModel.onUserInfoChanged()
            }

        ShelfEditContract.get()
            .selectBookEvent
            .observeNamedNewValues(
                lifecycleOwner,
                lifecycleTag
            ) {
                // Only a selection for this book rebinds the info; TextUtils.equals also treats
                // two null ids as equal.
                if (TextUtils.equals(it.bid, mViewModel.bookId)) {
                    bindBookInfo(it)
                }
            }

        // 重新加载章节事件
        ReaderInsideEvents.instance
            .reloadChapterEvent()
            .observe(
                lifecycleOwner
            ) {
                // A null needAutoShowPayDialog is treated as false.
                mViewModel.reloadChapter(
                    true,
                    it.needAutoShowPayDialog == true
                )
            }

        ReaderInsideEvents.instance
            .closeEvent()
            .observeNamedNewValues(
                lifecycleOwner,
                lifecycleTag
            ) {
                // Only short-story pages restyle the status bar, using the short-story night mode.
                if (isShort) {
                    setStatusBarStyle(ReaderConfigHelper.isShortNightMode())
                }
            }

        AppService.service
            .status.observe(lifecycleOwner) {
                // Every app status emission forces a chapter refresh.
                mViewModel.refreshChapter(true)
            }

        OperationProvider.getInstance().operations.observe(lifecycleOwner) {
            adUnlockPresenter.showAdSilently(it)
        }
    }

    /**
     * 订阅 ViewModel 数据观察者
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // 书籍信息变更
        mViewModel.bookEntityLiveData.observe(lifecycleOwner) { bookEntity ->
            bindBookInfo(bookEntity)
        }

        // 章节加载结果
        mViewModel.chapterLoadResult.observeForever(chapterLoadObserver)

        // 听书开关状态变化
        mViewModel.addShelfStatusLiveData.observe(lifecycleOwner) { ttsSwitch ->
            if (isShort) {
                // The value from addShelfStatusLiveData turns listening on or off on the mode's
                // main menu.
                mViewBinding.menuShortComp.ttsEnable = ttsSwitch
            } else {
                mViewBinding.menuComp.ttsEnable = ttsSwitch
            }
            // Turning listening off stops playback and hides the listening menu and the timer and
            // timbre lists, each only if it is currently active or visible.
            if (!ttsSwitch) {
                if (TtsPlayer.getInstance().isNotStopped()) {
                    TtsPlayer.getInstance().stop()
                }
                if (mViewBinding.menuTtsComp.visibility == View.VISIBLE) {
                    hideTtsMenu()
                }
                if (mViewBinding.menuTtsTimerListComp.visibility == View.VISIBLE) {
                    mViewBinding.menuTtsTimerListComp.hide(false)
                }
                if (mViewBinding.menuTtsTimbreList.visibility == View.VISIBLE) {
                    mViewBinding.menuTtsTimbreList.hide(false)
                }
            }
        }

        DismissBlockRouter.router.dismissBlock.observe(lifecycleOwner) {
            // Only the latest action is kept; onResume runs it once and clears it.
            pendingAction = it
        }
    }

    fun onBackClick() {
        // The finish runs through the view model's executeAction, not directly.
        executeAction {
            finish()
        }
    }

    /**
     * Each check consumes the press, in order: the timer list, then the timbre list, then the
     * listening menu's own back handling, then stopping playback. Only when none applies does the
     * debounced back run through executeAction.
     */
    override fun handleBackPressedSuper() {
        if (mViewBinding.menuTtsTimerListComp.visibility == View.VISIBLE) {
            mViewBinding.menuTtsTimerListComp.hide()
            return
        }
        if (mViewBinding.menuTtsTimbreList.visibility == View.VISIBLE) {
            mViewBinding.menuTtsTimbreList.hide()
            return
        }
        if (mViewBinding.menuTtsComp.onBackPress()) {
            return
        }
        if (TtsPlayer.getInstance().isNotStopped()) {
            TtsPlayer.getInstance().stop()
            return
        }
        executeAction {
            handleBackPressed()
        }
    }

    override fun loadView() {
        super.loadView()
        if (isShort) {
            // Short pages only. The story presenter is held only by the page-show listener
            // closure, which forwards each page-show to it.
            val storyPresenter = StoryPresenter(this, mViewModel, mViewBinding)
            callbackPresenter.setPageShowListener { pages, pageShowAction ->
                storyPresenter.onPageShow(pages, pageShowAction)
            }
        }
    }


    /**
     * 显示主菜单
     */
    fun showMainMenu() {
        // The main or short menu opens only when the player state equals 7; any other state opens
        // the listening menu instead.
        if (TtsPlayer.getInstance().getState() == 7) {
            if (isShort) {
                mViewBinding.menuShortComp.show()
            } else {
                mViewBinding.menuComp.show()
            }
        } else {
            mViewBinding.menuTtsComp.show()
        }
    }

    /**
     * 开始听书
     */
    fun startTtsPlayback(): Boolean {
        // Listening is refused, with a toast and false, when the view model says the current
        // document cannot be listened to. Otherwise the main menu hides and playback starts with
        // the cover URL, or an empty string when no entity is loaded.
        if (!mViewModel.canListen(mViewBinding.readerLayout.getCurrentDocInfo().fid)) {
            ToastUtil.show(R.string.reader_tts_need_to_pay)
            return false
        }
        hideMainMenu()
        TtsPlayer.getInstance().startPlay(
            uiId,
            mViewModel.bookId,
            mViewModel.currentChapterId,
            mViewModel.bookEntityLiveData.value?.coverurl ?: ""
        )
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The instrumentation begin and end calls bracket the base lifecycle call, as they do in
        // onRestart, onResume and onStart.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Pending delayed reader tasks are cleared before the view model re-reads the new intent.
        ReaderDelayTasks.clear()
        mViewModel.refreshIntent()
    }

    public override fun onPause() {
        super.onPause()
        // Reading is marked paused only when playback is stopped; while listening, the pause is
        // not recorded.
        if (false == TtsPlayer.getInstance().isNotStopped())
            behaviourManager.readPause()
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // A same-chapter resume is reported only when a chapter id exists and playback is stopped.
        // The pending action then runs once and is cleared.
        mViewModel.currentChapterId?.takeIf {
            !TtsPlayer.getInstance().isNotStopped()
        }?.let {
            behaviourManager.onSameChapterResume(mViewModel.bookId, it)
        }
        pendingAction?.invoke()
        pendingAction = null
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 清除章节定位参数
        mViewModel.readerIntent?.chapterId = null
        mViewModel.readerIntent?.currentPos = null
        super.onSaveInstanceState(outState)
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // System UI is reset only when focus returns and none of the five menu views is visible.
        if (hasFocus && mViewBinding.menuComp.visibility != View.VISIBLE && mViewBinding.menuShortComp.visibility != View.VISIBLE && mViewBinding.menuTtsComp.visibility != View.VISIBLE && mViewBinding.menuTtsTimerListComp.visibility != View.VISIBLE && mViewBinding.menuTtsTimbreList.visibility != View.VISIBLE) {
            ReaderWindowUtils.updateSystemUi(
                this,
                1,
                true
            )
        }
    }

}
