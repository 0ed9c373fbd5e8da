/*
 * Shows a book's detail page. initData requests the detail for the routed book id.
 * subscribeObserver receives each result, stores it in bookDetailData, and then either fills the
 * header, grade, introduction, catalogue, read bar and sample-chapter views or shows the
 * removed-book view. The click handlers read that stored bookDetailData to build catalogue and
 * reader routes, share info and track values, so before the first result they skip their work or
 * fall back to empty strings. Scrolling the nested scroll view sets the title bar's alpha, and the
 * lifecycle overrides wrap the base calls in instrumentation begin/end hooks.
 */
package com.dz.business.bookdetail.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.unboxOrZero
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.data.BookDetailData
import com.dz.business.bookdetail.databinding.BookdetailActivityBinding
import com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp
import com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp
import com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp
import com.dz.business.bookdetail.vm.BookDetailVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.DimensionUtils
import com.gyf.immersionbar.ImmersionBar
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.track.applyTrackProperties
import app.click.ClickInterceptor
import kotlinx.coroutines.launch
import shelf.BookCallback
import shelf.ShelfContract
import shelf.ShelfEditContract

@NBSInstrumented
class BookDetailActivity : BaseActivity<BookdetailActivityBinding, BookDetailVM>() {
    /**
     * Stays null until the first observer callback, and each emission replaces it, null included.
     * Every handler below reads it with safe calls for that reason.
     */
    private var bookDetailData: BookDetailData? = null
    /**
     * Passes the vertical offset to the title bar so its alpha follows the scroll position.
     * showContent resets the alpha to 0 or 0xff when the content is shown or hidden.
     */
    private val scrollListener: NestedScrollView.OnScrollChangeListener =
        object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int,
            ) {
                mViewBinding.titleBar.updateAlpha(scrollY)
            }
        }
    /**
     * Receives the result of the ShelfContract call in onAddShelfClick. On success it updates the
     * read bar's shelf state, using 1 when the returned entity has no add_to_shelf value, and
     * sends a click event with the loaded book id, or an empty string if the detail is not loaded.
     */
    private val addShelfCallback: BookCallback = object : BookCallback() {
        override fun onStart() {
        }

        override fun onError(e: RequestException) {
            ToastUtil.show(getString(R.string.bookdetail_add_shelf_failed))
        }

        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.show(getString(R.string.bookdetail_add_shelf_success))
            mViewBinding.readLayout.updateAddShelfStatus(bookInfo.add_to_shelf ?: 1)
            DzTrackEvents.get().hiveClickEvent().withModule("sjxq").withZone("jrsj")
                .withAdid(bookDetailData?.bookDetail?.bookId ?: "").track()
        }
    }

    override fun getMaxInstanceSize(): Int {
        return 2
    }

    /**
     * Page views for this screen go through trackPageView, which subscribeObserver calls on every
     * detail emission.
     */
    override fun isTrackDisabled(): Boolean {
        return true
    }

    /**
     * Builds the status component for this activity and positions it with bellow relative to
     * titleBar.
     */
    override fun createStatusComponent(): StatusComponent? {
        return StatusComponent.createForActivity(this).bellow(mViewBinding.titleBar)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Touch and key events are reported to the instrumentation first, then handled normally by
        // the base class.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        // Falls back to an empty id when the route intent or its bookId is missing. The response
        // reaches the screen through getBookDetail in subscribeObserver, not through a return
        // value.
        setPageTitle("书籍详情")
        mViewModel.getBookDetailInfo(mViewModel.getRouteIntent()?.bookId ?: "")
    }

    @SuppressLint("NewApi")
    override fun initListener() {
        mViewBinding.titleBar.setActionListener(object : BookDetailTitleBarComp.TitleBarActionListener {
            override fun onShareClick(view: View) {
                // Share acts only once the detail is loaded and carries shareInfos. It sets from
                // to "book_detail" before passing the bean to the share service, and that same
                // from value is turned into the track content label.
                bookDetailData?.let {
                    val infos = it.shareInfos
                    if (infos != null) {
                        infos.from = "book_detail"
                        BCommonService.get()?.shareInfo(infos)
                        view.applyTrackProperties(contentName = ShareInfoBean.sceneLabel(infos.from), elementContent = "分享")
                    }
                }
            }

            override fun onCloseClick() {
                // Guards against calling finish on an activity that has already been destroyed.
                if (!isDestroyed) {
                    finish()
                }
            }
        })
        mViewBinding.run {
            // The catalogue route is opened only when the detail is loaded, and it carries the
            // sample chapter's id and index plus shortTag. Both animation arguments use
            // common_ac_out_keep. The click is tracked even when no data has arrived.
            setClickListener(bookCatalogue) { view: View ->
                bookDetailData?.let { data ->
                    ReaderMR.get().readerCatalog().apply {
                        bookId = data.bookDetail.bookId
                        chapterId = data.chapterInfo?.chapterId
                        chapterIndex = data.chapterInfo?.index
                        shortTag = data.bookDetail.shortTag
                        routeSource = resolveRouteSource()
                        isFromBookDetail = true
                    }
                        .overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
                        .start()
                }

                view.applyTrackProperties(contentName = "目录")
            }

            readLayout.setActionListener(object : BookDetailReadLayoutComp.ReadLayoutActionListener {
                override fun onReadClick() {
                    toReader()
                }

                override fun onAddShelfClick() {
                    // Uses the route book id, an empty second argument, the current route source
                    // and the page label. The outcome comes back through addShelfCallback.
                    ShelfContract.get()?.deleteBooks(
                        mViewModel.getRouteIntent()?.bookId ?: "",
                        "", resolveRouteSource(),
                        "书籍详情页", addShelfCallback
                    )
                }

                override fun onCountDownFinish() {
                    // When the read bar's countdown ends, the whole detail is fetched again and
                    // re-rendered through subscribeObserver.
                    mViewModel.getBookDetailInfo(mViewModel.getRouteIntent()?.bookId ?: "")
                }
            })
            bookChapterContent.setActionListener(object :
                BookDetailChapterContentComp.ActionListener2 {
                override fun onReadNextClick() {
                    // When showFullChapter is 1 and there is no next chapter, the reader opens the
                    // current chapter at its end. For example, with a 3000-character content the
                    // reader gets currentPos 3000. When a next chapter id such as "c2" exists, the
                    // reader opens that chapter with no position. Otherwise the reader opens the
                    // current chapter at the length of text the preview component reports, so
                    // reading continues where the preview stops.
                    val isFullChapter = bookDetailData != null && bookDetailData?.bookDetail?.showFullChapter == 1
                    if (isFullChapter) {
                        if (bookDetailData?.chapterInfo?.nextChapterId.isNullOrEmpty()) {
                            toReader(
                                bookDetailData?.chapterInfo?.chapterId,
                                bookDetailData?.chapterInfo?.content?.length
                            )
                        } else {
                            toReader(bookDetailData?.chapterInfo?.nextChapterId)
                        }
                    } else {
                        toReader(bookDetailData?.chapterInfo?.chapterId, bookChapterContent.getTextLength())
                    }
                }
            })
            nsvLayout.setOnScrollChangeListener(scrollListener)
        }
        clickEventHandler.addClickInterceptor(object : ClickInterceptor {
            override fun intercept(target: View): Boolean = false
        })
        // When topBg extracts a muted color from the cover, that color is reported for the routed
        // book together with a fixed third argument. This path only runs when the server sent no
        // hexColor (see subscribeObserver).
        mViewBinding.topBg.onMutedColorListener = { hexColor ->
            Logger2.d("书封mutedColor", "上报hexColor = $hexColor")
            mViewModel.reportBookAction(mViewModel.getRouteIntent()?.bookId, hexColor, "FF")
        }
    }

    override fun initView() {
        // Pads the title bar by the status bar height so its content sits below the system bar in
        // the immersive layout.
        mViewBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // The title bar's height, including the padding, is only known after layout. The post
        // defers the read until then and pushes bookInfo down by that height so the header is not
        // covered.
        mViewBinding.titleBar.post {
            val titleBarHeight = mViewBinding.titleBar.height
            val layoutParams =
                mViewBinding.bookInfo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = titleBarHeight
            mViewBinding.bookInfo.layoutParams = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    /**
     * With true, the title bar starts fully transparent and the scroll listener raises its alpha.
     * With false there is no scrollable content, so the title bar is made opaque (0xff) above the
     * removed-book view.
     */
    private fun showContent(isShow: Boolean) {
        if (isShow) {
            mViewBinding.titleBar.updateAlpha(0)
            mViewBinding.bookRemove.visibility = View.GONE
            mViewBinding.nsvLayout.visibility = View.VISIBLE
            mViewBinding.readLayout.visibility = View.VISIBLE
        } else {
            mViewBinding.titleBar.updateAlpha(0xff)
            mViewBinding.nsvLayout.visibility = View.GONE
            mViewBinding.readLayout.visibility = View.GONE
            mViewBinding.bookRemove.visibility = View.VISIBLE
        }
    }

    override fun initImmersionBar() {
        // Status and navigation bar icons are dark on the light theme and light on the dark theme,
        // as decided by DeviceUtils.isDarkMode.
        getImmersionBar().statusBarDarkFont(true, 0f)
            .navigationBarColor(R.color.common_FFF8F8F8)
            .navigationBarDarkIcon(!DeviceUtils.Companion.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.Companion.isDarkMode(this))
            .init()
    }

    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        // Shelf edit events are applied only when their bid matches the routed book id.
        // TextUtils.equals also treats two nulls as equal. A missing add_to_shelf value defaults
        // to 1.
        ShelfEditContract.get().selectBookEvent
            .observeNamedNewValues(owner, tag) { bookInfo ->
                if (TextUtils.equals(bookInfo.bid, mViewModel.getRouteIntent()?.bookId)) {
                    mViewBinding.readLayout.updateAddShelfStatus(bookInfo.add_to_shelf ?: 1)
                }
            }
    }

    public override fun subscribeObserver(owner: LifecycleOwner) {
        // Each emission is stored first, because the click handlers and resolveRouteSource read
        // bookDetailData. Next the container props and share button are updated, and a page view
        // is tracked even for a null result. Only then is the content rendered.
        mViewModel.getBookDetail().observe(owner) { bookDetailData: BookDetailData? ->
            this.bookDetailData = bookDetailData
            getContainerProps().bookId = this.bookDetailData?.bookDetail?.bookId
            getContainerProps().bookName = this.bookDetailData?.bookDetail?.bookName
            if (bookDetailData != null && bookDetailData.shareInfos != null) {
                mViewBinding.titleBar.showShare()
            }
            trackPageView()
            // Content is rendered only when the detail exists and canShow returns true. Any other
            // result, null included, shows the removed-book view.
            if (bookDetailData != null && bookDetailData.bookDetail?.canShow() == true) {
                val rankInfo = bookDetailData.rankInfo
                showContent(true)
                val bookDetail = bookDetailData.bookDetail
                // A server-sent hexColor is used directly, and Color.parseColor throws
                // IllegalArgumentException on a string it cannot parse. Without one, the gradient
                // is built from the cover, and topBg's muted-color listener reports the extracted
                // color.
                if (bookDetail?.hexColor.isNullOrEmpty()) {
                    Logger2.d("书封mutedColor", "需要取书封颜色")
                    mViewBinding.topBg.setGradualChangeBg(bookDetail?.coverWap)
                } else {
                    Logger2.d("书封mutedColor", "使用下发${bookDetail?.hexColor}")
                    mViewBinding.topBg.setBackgroundByMutedColor(Color.parseColor(bookDetail?.hexColor))
                }
                mViewBinding.titleBar.bindData(bookDetail!!.bookName)
                mViewBinding.bookInfo.setData(
                    bookDetail.coverWap,
                    bookDetail.bookCoverTag,
                    bookDetail.bookName,
                    bookDetail.author,
                    bookDetail.totalWordSize,
                    bookDetail.statusTips,
                    rankInfo?.tagName ?: "",
                    rankInfo?.rankName ?: "",
                    rankInfo?.index ?: "",
                    rankInfo?.tagId ?: "",
                    unboxOrZero(rankInfo?.tagSort)
                )
                // The post runs after the name view is laid out, so its line count is known. The
                // height is 143dp only for a two-line name when both tagId and rankName are
                // non-empty. For example, a two-line name with tagId "12" and an empty rankName
                // gives 135dp, and any one-line name also gives 135dp.
                mViewBinding.bookInfo.getBookNameView().post {
                    mViewBinding.bookInfo.layoutParams.height =
                        if (mViewBinding.bookInfo.getBookNameView().getLineCount() == 2) {
                            if (!TextUtils.isEmpty(rankInfo?.tagId ?: "")) {
                                if (!TextUtils.isEmpty(rankInfo?.rankName ?: "")) {
                                    DimensionUtils.dipToPxInt(143)
                                } else {
                                    DimensionUtils.dipToPxInt(135)
                                }
                            } else {
                                DimensionUtils.dipToPxInt(135)
                            }
                        } else {
                            DimensionUtils.dipToPxInt(135)
                        }
                    mViewBinding.bookGrade.setData(
                        bookDetail.bookScoreVo,
                        bookDetail.readNumTips,
                        bookDetail.readNumUnit
                    )
                    mViewBinding.bookGrade.setVisibility(View.VISIBLE)
                    mViewBinding.bookBriefIntroduction.setData(
                        bookDetail.introduction,
                        bookDetail.tags
                    )
                    mViewBinding.bookBriefIntroduction.setVisibility(View.VISIBLE)
                    // The catalogue section is filled and shown only when shortTag is not "1".
                    if (bookDetail.shortTag != "1") {
                        mViewBinding.bookCatalogue.setData(
                            bookDetail.newest,
                            bookDetail.lastChapterName,
                            bookDetail.lastChapterUtime
                        )
                        mViewBinding.bookCatalogue.setVisibility(View.VISIBLE)
                    }
                    // Read bar data is set inside the same post, so it appears after the header
                    // layout pass.
                    mViewBinding.readLayout.setData(
                        bookDetail.isAddBookShelf,
                        bookDetail.readButtonTips,
                        bookDetail.limitCountTime
                    )
                }
                // The sample-chapter section is hidden when the response has no chapterInfo.
                // Otherwise it receives showFullChapter, which onReadNextClick uses to pick the
                // reader position.
                if (bookDetailData.chapterInfo == null) {
                    mViewBinding.bookChapterContent.setVisibility(View.GONE)
                } else {
                    mViewBinding.bookChapterContent.setData(
                        bookDetailData.chapterInfo!!.chapterName,
                        bookDetailData.chapterInfo!!.content,
                        bookDetailData.chapterInfo!!.nextChapterId,
                        bookDetailData.bookDetail!!.showFullChapter
                    )
                    mViewBinding.bookChapterContent.setVisibility(View.VISIBLE)
                }
            } else {
                showContent(false)
            }
        }
    }

    /**
     * Builds the route source JSON from the loaded book id and name. It returns an empty string
     * until the first detail arrives.
     */
    private fun resolveRouteSource(): String {
        return bookDetailData?.let {
            mViewModel.getTrackJson(it.bookDetail.bookId, it.bookDetail.bookName)
        } ?: ""
    }

    /**
     * 跳转阅读器
     */
    private fun toReader(chapterId: String? = null, contentPosition: Int? = null) {
        // Launched in viewModelScope, so the route start is tied to the view model's lifetime.
        // currentPos is set only when a position is passed, which leaves the route's own default
        // otherwise. chapterId may be null when called from the read button.
        mViewModel.viewModelScope.launch {
            ReaderMR.get().reader().apply {
                bookId = mViewModel.getRouteIntent()?.bookId ?: ""
                this.chapterId = chapterId
                routeSource = resolveRouteSource()
                contentPosition?.let { currentPos = it }
                collectionDotInfoVo = mViewModel.getRouteIntent()?.collectionDotInfoVo
                tagDotInfoVo = mViewModel.getRouteIntent()?.tagDotInfoVo
                shortTag = bookDetailData?.bookDetail?.shortTag
            }.start()
        }
    }

    // 页面详情埋点
    fun trackPageView() {
        // bookId uses toString on a nullable value, so a missing route id is sent as the text
        // "null". The chapter id comes from the latest stored detail, because subscribeObserver
        // assigns bookDetailData before calling this.
        DzTrackEvents.get().hiveBookDetailPvEvent()
            .withBookId(mViewModel.getRouteIntent()?.bookId.toString())
            .withChapterId(bookDetailData?.chapterInfo?.chapterId)
            .withCollection(mViewModel.getRouteIntent()?.collectionDotInfoVo)
            .withTag(mViewModel.getRouteIntent()?.tagDotInfoVo)
            .withSource(mViewModel.getRouteIntent()?.routeSource)
            .withPageType("book_detail")
            .track()
    }
}
