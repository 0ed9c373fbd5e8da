/*
 * Shows a book's chapter catalog as a panel that slides in from the left over a fading background,
 * and opens the reader at whichever chapter is tapped. Data comes from ReaderCatalogVM: the
 * activity asks it for catalog windows by chapter index, and four LiveData streams drive the
 * header, the chapter list, the batch-download button and the download progress. Colors are first
 * chosen into shared ReaderCatalogColors fields and then pushed to the views, so a theme pick must
 * run before applyColors. Closing runs a reverse slide before the real finish, and exitAnimDone
 * stops that from looping.
 */
package com.dz.business.reader.ui.page

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderCatalogActivityBinding
import com.dz.business.reader.ui.component.CatalogItemComp
import com.dz.business.reader.ui.component.CatalogTopBean
import com.dz.business.reader.utils.ReaderCatalogColors
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.SystemUiUtils
import com.dz.business.reader.vm.ReaderCatalogVM
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import device.DeviceInfo
import kotlin.math.abs

/**
 * Catalog page whose look depends on its entry point: from book detail it follows the phone's dark
 * mode; otherwise it follows the reader's own night mode and color style.
 */
@NBSInstrumented
class ReaderCatalogActivity :
    BaseActivity<ReaderCatalogActivityBinding, ReaderCatalogVM>() {

    // 从书籍详情进入时为 true
    private var fromBookDetail = false

    /**
     * 读取入口来源并设置状态栏
     */
    override fun initImmersionBar() {
        // A missing intent counts as not coming from book detail. The bars are set before the view
        // model exists (PBaseActivity.initPage), so the page's own route intent is read.
        fromBookDetail = (getRouteIntent() as? ReaderCatalogIntent)?.isFromBookDetail ?: false
        applyStatusBar()
    }

    /**
     * Sets the system bars. From book detail the navigation bar is white, its icons are dark
     * unless the device is in dark mode, and status-bar text is dark. Otherwise both bars are
     * transparent.
     */
    private fun applyStatusBar() {
        if (fromBookDetail) {
            getImmersionBar()
                .navigationBarColor(R.color.common_card_FFFFFFFF)
                .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
                .statusBarDarkFont(true, 0f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        } else {
            getImmersionBar().transparentBar().init()
            SystemUiUtils.applyStatusBarMode(this, 1, false)
        }
    }

    /**
     * Chooses a day or night palette from one of two sources, then applies it. The device's dark
     * mode is used when opened from book detail, and the reader's night setting otherwise.
     */
    private fun applyTheme() {
        if (fromBookDetail) {
            // 从书籍详情进入时跟随手机主题
            if (DeviceUtils.isDarkMode(this)) applyNightTheme() else applyDayTheme()
        } else {
            // 跟随阅读器主题
            if (ReaderConfigHelper.isNightMode()) applyNightTheme() else applyDayTheme()
        }
        applyColors()
    }

    /**
     * Fills ReaderCatalogColors with day values. From book detail the root and list backgrounds
     * use the detail colors. Otherwise they follow the reader's color style index, where 1, 2 and
     * 3 pick their own pair and any other index falls back to the _0 pair. The text colors and
     * icons that follow are the same in every case.
     */
    private fun applyDayTheme() {
        if (fromBookDetail) {
            ReaderCatalogColors.nightBackgroundRootColor = R.color.reader_catalog_bg_root_detail
            ReaderCatalogColors.nightBackgroundListColor = R.color.reader_catalog_bg_list_detail
        } else {
            when (ReaderConfigHelper.getColorStyleIndex()) {
                1 -> {
                    ReaderCatalogColors.nightBackgroundRootColor = R.color.reader_catalog_bg_root_1
                    ReaderCatalogColors.nightBackgroundListColor = R.color.reader_catalog_bg_list_1
                }

                2 -> {
                    ReaderCatalogColors.nightBackgroundRootColor = R.color.reader_catalog_bg_root_2
                    ReaderCatalogColors.nightBackgroundListColor = R.color.reader_catalog_bg_list_2
                }

                3 -> {
                    ReaderCatalogColors.nightBackgroundRootColor = R.color.reader_catalog_bg_root_3
                    ReaderCatalogColors.nightBackgroundListColor = R.color.reader_catalog_bg_list_3
                }

                else -> {
                    ReaderCatalogColors.nightBackgroundRootColor = R.color.reader_catalog_bg_root_0
                    ReaderCatalogColors.nightBackgroundListColor = R.color.reader_catalog_bg_list_0
                }
            }
        }
        ReaderCatalogColors.pageTextColor = R.color.reader_catalog_bg_common_text
        ReaderCatalogColors.titleTextColor = R.color.reader_catalog_book_name_text
        ReaderCatalogColors.subtitleTextColor = R.color.reader_catalog_author_text
        ReaderCatalogColors.itemTextColor = R.color.reader_catalog_sort_text
        ReaderCatalogColors.dividerColor = R.color.reader_catalog_divider_color
        ReaderCatalogColors.readingTextColor = R.color.reader_catalog_chapter_reading_text
        ReaderCatalogColors.loadedTextColor = R.color.reader_catalog_chapter_loaded_text
        ReaderCatalogColors.unloadedTextColor = R.color.reader_catalog_chapter_unload_text

        ReaderCatalogColors.arrowRightIcon = R.drawable.reader_ic_arrow_right2
        ReaderCatalogColors.lockIcon = R.drawable.reader_ic_lock
        ReaderCatalogColors.downloadIcon = R.drawable.reader_ic_download
    }

    /**
     * Night palette: title, subtitle and page text all share one color, and every icon switches to
     * its _night variant.
     */
    private fun applyNightTheme() {
        ReaderCatalogColors.nightBackgroundRootColor = R.color.reader_catalog_night_bg_root
        ReaderCatalogColors.nightBackgroundListColor = R.color.reader_catalog_night_bg_list
        val titleColor = R.color.reader_catalog_night_bg_common_text
        ReaderCatalogColors.titleTextColor = titleColor
        ReaderCatalogColors.subtitleTextColor = titleColor
        ReaderCatalogColors.itemTextColor = R.color.reader_catalog_night_sort_text
        ReaderCatalogColors.dividerColor = R.color.reader_catalog_night_divider_color
        ReaderCatalogColors.pageTextColor = titleColor
        ReaderCatalogColors.readingTextColor = R.color.reader_catalog_night_chapter_reading_text
        ReaderCatalogColors.loadedTextColor = R.color.reader_catalog_night_chapter_loaded_text
        ReaderCatalogColors.unloadedTextColor = R.color.reader_catalog_night_chapter_unload_text

        ReaderCatalogColors.arrowRightIcon = R.drawable.reader_ic_arrow_right2_night
        ReaderCatalogColors.lockIcon = R.drawable.reader_ic_lock_night
        ReaderCatalogColors.downloadIcon = R.drawable.reader_ic_download_night
    }

    /**
     * Reads only ReaderCatalogColors, so it shows whatever palette the last applyDayTheme or
     * applyNightTheme call stored. The scroll bar picks its style from the same source used in
     * applyTheme.
     */
    private fun applyColors() {
        // 滚动条样式
        if (fromBookDetail) {
            // 书籍详情模式下，滚动条根据当前手机/平板的夜间模式切换样式
            mViewBinding.scrollBar.setBarIsNightStyle(DeviceUtils.isDarkMode(this))
        } else {
            //正常情况下，滚动条根据阅读器的夜间模式切换样式
            mViewBinding.scrollBar.setBarIsNightStyle(ReaderConfigHelper.isNightMode())
        }
        // 页面背景
        mViewBinding.rootLayout.setBackgroundColor(
            ContextCompat.getColor(
                this, ReaderCatalogColors.nightBackgroundRootColor
            )
        )
        // 目录列表区背景
        mViewBinding.rv.setBackgroundColor(
            ContextCompat.getColor(
                this, ReaderCatalogColors.nightBackgroundListColor
            )
        )
        // 顶部信息区文本
        mViewBinding.compTop.resetColor()
        // 总xxx章节
        mViewBinding.tvGong.setTextColor(
            ContextCompat.getColor(this, ReaderCatalogColors.titleTextColor)
        )
        mViewBinding.tvTotalChapter.setTextColor(
            ContextCompat.getColor(this, ReaderCatalogColors.titleTextColor)
        )
        mViewBinding.tvZhang.setTextColor(
            ContextCompat.getColor(this, ReaderCatalogColors.titleTextColor)
        )
        // 排序
        mViewBinding.tvSort.setTextColor(
            ContextCompat.getColor(this, ReaderCatalogColors.itemTextColor)
        )
        // 批量下载
        mViewBinding.tvBatchLoad.setTextColor(
            ContextCompat.getColor(this, ReaderCatalogColors.titleTextColor)
        )
        // 更新排序图标
        mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(this, resolveSortIcon()), null, null
        )
        // 更新批量下载图标
        mViewBinding.tvBatchLoad.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(this, ReaderCatalogColors.downloadIcon), null
        )
    }


    /**
     * Used with INVISIBLE while book info is loading, which keeps the layout space reserved so the
     * list does not jump when these views reappear.
     */
    private fun setViewsVisibility(visibility: Int) {
        mViewBinding.apply {
            compTop.visibility = visibility
            llTotalChapter.visibility = visibility
            tvSort.visibility = visibility
        }
    }

    /**
     * 加载对应章节目录数据
     */
    override fun initData() {
        // Entry animation: the background fades from 0 to 1 and the root panel slides from
        // off-screen to 0, both over 400 ms. The start offset leaves 75 dp of the panel visible.
        // For example, a 1080 px screen at density 3 gives -1080 + 225 = -855 px.
        mViewBinding.apply {
            // 背景初始透明
            viewBg.alpha = 0f
            // root layout 初始位移
            val rootStartX = -DeviceInfo.getScreenWidth().toFloat() + DimensionUtils.dipToPxInt(75)
            rootLayout.translationX = rootStartX
            rootLayout.visibility = View.VISIBLE
            // 启动动画
            viewBg.animate().alpha(1f).setDuration(400).start()
            rootLayout.animate().translationX(0f).setDuration(400).start()
        }
        // Called before the first catalog request, so list cells are built after the palette is
        // set.
        applyTheme()
        // These overwrite the field defaults of 0 and "". Either one becomes null when the route
        // intent or its field is missing.
        chapterIndex = mViewModel.getRouteIntent()?.chapterIndex
        chapterId = mViewModel.getRouteIntent()?.chapterId
        // 内容视图先隐藏，书籍信息返回后再显示
        setViewsVisibility(View.INVISIBLE)
        // Requests the catalog window around the entry chapter. Results arrive through
        // catalogListData and bookInfoData.
        mViewModel.getRealCatalogInfo(chapterIndex, chapterId)
    }

    /**
     * 设置点击与滚动监听
     */
    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Tapping the area outside the panel closes the page, going through the animated finish
        // below.
        setClickListener(mViewBinding.llBg) {
            finish()
        }
        // When scrolling stops, the view model may be asked for a new window centered on the
        // visible chapters.
        mViewBinding.scrollBar.setStopScrollListener { loadAroundCenter() }

        // 批量下载
        setClickListener(mViewBinding.llBatchLoad) {
            // A download already in progress blocks a second start.
            if (mViewBinding.loadProgress.isLoading()) {
                return@setClickListener
            }
            //确保不为空
            val id = chapterId ?: mViewModel.getLastChapterId() ?: ""
            if (!id.isNullOrEmpty()) {
                mViewModel.loadCatalogInfo(id)
            }
            mViewModel.checkAutoAddShelf()
        }

        // 排序切换
        setClickListener(mViewBinding.tvSort) {
            // The label shows the order a tap would switch to, not the current one. The icon is
            // resolved again from the new ascending flag.
            mViewModel.toggleAscending()
            mViewBinding.tvSort.text = if (mViewModel.ascending) "倒序" else "正序"
            mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(this, resolveSortIcon()), null, null
            )
            // 正序从第一项、倒序从最后一项重新请求
            val scrollIndex = if (mViewModel.ascending) 0 else mViewBinding.rv.adapter!!.itemCount - 1
            mViewModel.getRealCatalogInfo(scrollIndex, null)
        }
    }

    override fun initView() {
        // With no item animator, in-place cell updates and notifyDataSetChanged redraw without
        // change animations.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.scrollBar.setRecyclerView(mViewBinding.rv)
        setPageTitle("目录")
    }


    //1 false从尾到头
    //2 true从头到尾
    private fun loadAroundCenter() {
        // Finds the middle visible row and turns it into a chapter index. For example, first 40
        // and last 60 give a center of 50. In ascending order the index is 50; in descending order
        // with 500 items it is 500 - 50 = 450. A new request is sent only when this is more than
        // 20 chapters from the last requested index, so small scrolls reuse the current window.
        val firstPos = mViewBinding.rv.firstVisibleItemPosition
        val lastPos = mViewBinding.rv.lastVisibleItemPosition
        val visibleCenter = firstPos + (lastPos - firstPos) / 2
        val centerIndex =
            if (mViewModel.ascending) visibleCenter else mViewBinding.rv.adapter!!.itemCount - visibleCenter
        if (abs(mViewModel.requestChapterIndex - centerIndex) > 20) {
            mViewModel.getRealCatalogInfo(centerIndex, null)
        }
    }

    /**
     * 观察目录数据
     */
    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Fills the header and the total count (a null count shows 0), then reveals the views that
        // initData hid.
        mViewModel.bookInfoData.observe(lifecycleOwner) { bookInfo ->

            mViewBinding.compTop.bindData(
                CatalogTopBean(
                    bookInfo.coverWap,
                    bookInfo.bookName,
                    bookInfo.author,
                    bookInfo.bookId,
                    fromBookDetail
                )
            )
            mViewBinding.tvTotalChapter.text = "${bookInfo.totalChapterNum ?: 0}"
            // 取消占位视图
            setViewsVisibility(View.VISIBLE)
        }

        // 数据加载返回
        mViewModel.catalogStateData.observe(lifecycleOwner) { state ->
            if (state.bean != null && state.updatePosition != null) {
                // Replaces a single cell with its updated bean, for example a chapter whose
                // download state changed.
                mViewBinding.rv.updateCell(state.updatePosition!!, state.bean!!)
            }
            mViewBinding.loadProgress.setDownloadProgress(state.totalCount, state.downLoadSize)
            // Finished means totalCount is no larger than downLoadSize, including 0 of 0. Then the
            // button returns, the progress view hides and a completion toast appears. Otherwise
            // the progress view takes the button's place.
            if (state.totalCount <= state.downLoadSize) {
                mViewBinding.tvBatchLoad.visibility = View.VISIBLE
                mViewBinding.loadProgress.visibility = View.GONE
                ToastUtil.show("下载完成")
            } else {
                mViewBinding.tvBatchLoad.visibility = View.GONE
                mViewBinding.loadProgress.visibility = View.VISIBLE
            }
        }

        // Two paths. While the view model's loaded flag is false and the cell count is unchanged,
        // only the cached range is rebound in place. Otherwise the whole list is rebuilt.
        mViewModel.catalogListData.observe(lifecycleOwner) { cellList ->
            val allCells = mViewBinding.rv.allCells
            if (!mViewModel.loaded && allCells.size == cellList.size) {
                val lastItemIndex = mViewBinding.rv.allCells.size - 1
                // In ascending order the cache range maps directly to cell positions, clipped to
                // the last cell. Rebinding happens only when the start is below the end.
                if (mViewModel.ascending) {
                    if (mViewModel.cacheStartIndex < mViewModel.cacheEndIndex) {
                        for (i in mViewModel.cacheStartIndex..minOf(mViewModel.cacheEndIndex, lastItemIndex)) {
                            allCells[i]?.setViewData(cellList[i])
                        }
                        mViewBinding.rv.notifyDataSetChanged()
                    }
                } else {
                    // In descending order the cache range is mirrored from the end. For example,
                    // with 100 cells (last index 99), a cache of 10..30 becomes 69..89. The start
                    // is clamped to 0 and the end to the last index.
                    val s = lastItemIndex - mViewModel.cacheEndIndex
                    var eIndex = lastItemIndex - mViewModel.cacheStartIndex
                    var sIndex = if (s >= 0) s else 0
                    eIndex = if (eIndex > lastItemIndex) lastItemIndex else eIndex
                    if (sIndex < eIndex) {
                        for (i in sIndex..eIndex) {
                            allCells[i]?.setViewData(cellList[i])
                        }
                        mViewBinding.rv.notifyDataSetChanged()
                    }
                }
            } else {
                // Every cell uses CatalogItemComp and shares infoActionListener for chapter taps.
                mViewBinding.rv.removeAllCells()
                val list = arrayListOf<RecyclerCell<*>>()
                cellList.forEach { bean ->
                    val recyclerCell = RecyclerCell<Any>()
                    recyclerCell.setViewClass(CatalogItemComp::class.java)
                    recyclerCell.setViewData(bean)
                    recyclerCell.setActionListener(infoActionListener)
                    list.add(recyclerCell)
                }
                mViewBinding.rv.addCells(list)
                // After a full rebuild following a load, the list returns to the top. Otherwise
                // the current chapter is scrolled to the top edge with offset 0, and a missing
                // index counts as 0.
                if (mViewModel.loaded) {
                    mViewBinding.rv.scrollToPosition(0)
                } else {
                    var layoutManager: LinearLayoutManager =
                        mViewBinding.rv.getLayoutManager() as LinearLayoutManager
                    val scrollIndex = mViewModel.currentChapterIndex ?: 0
                    layoutManager.scrollToPositionWithOffset(scrollIndex, 0)
                }
                mViewBinding.tvTotalChapter.text = "${allCells.size}"
                // Cleared on every rebuild, so later windows of the same size take the in-place
                // path.
                mViewModel.loaded = false
            }
        }

        // 观察是否支持批量下载
        mViewModel.batchInfoData.observe(lifecycleOwner) { batchInfo ->
            if (mViewBinding.loadProgress.isLoading()) {
                return@observe
            }
            // The button is shown only when batch download is supported and the text is non-empty;
            // otherwise the whole batch row is hidden.
            if (batchInfo.supportBatch && !batchInfo.btnText.isNullOrEmpty()) {
                mViewBinding.llBatchLoad.visibility = View.VISIBLE
                mViewBinding.tvBatchLoad.visibility = View.VISIBLE
                mViewBinding.tvBatchLoad.text = batchInfo.btnText
                mViewBinding.loadProgress.visibility = View.GONE
            } else {
                mViewBinding.llBatchLoad.visibility = View.GONE
            }
        }
    }

    /**
     * Default "", replaced in initData.
     */
    private var chapterId: String? = ""
    override fun createStatusComponent(): StatusComponent {
        return mViewBinding.statusCom
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Instrumentation hook placed before normal touch dispatch; the lifecycle and key
        // overrides below wrap their super calls the same way.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        // Marks the view model paused before any exit path.
        mViewModel.paused = true
        // The first call plays the slide-out and calls finish again from the end callback. By then
        // exitAnimDone is true, so that second call reaches super.finish.
        if (!exitAnimDone) {
            animateExit {
                exitAnimDone = true
                finish()
            }
        } else {
            super.finish()
        }
    }

    /**
     * Default 0, replaced in initData.
     */
    private var chapterIndex: Int? = 0

    /**
     * 章节点击回调
     */
    private val infoActionListener = object : CatalogItemComp.ChapterActionListener {
        // From book detail the reader opens at once. Otherwise the panel slides out first and the
        // reader starts when the slide ends.
        override fun onClickChapter(readChapterId: String) {
            if (fromBookDetail) {
                openReader(readChapterId)
            } else {
                animateExit {
                    openReader(readChapterId)
                }
            }
        }
    }

    private fun openReader(chapterId: String) {
        // Pauses text-to-speech if it is playing or loading before the reader starts.
        TtsPlayer.getInstance().apply {
            if (isPlayingOrLoading()) pause(false)
        }
        ReaderMR.get().reader().apply {
            // Throws if the route intent or its book id is missing.
            this.bookId = mViewModel.getRouteIntent()?.bookId!!
            this.chapterId = chapterId
            this.routeSource = mViewModel.getRouteIntent()?.routeSource
            // When the catalog was reached from the reader, these flags reuse the reader already
            // in the task and clear everything above it, instead of stacking a new reader on top.
            if (TextUtils.equals(mViewModel.getRouteIntent()?.referrer, "reader")) {
                setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            this.shortTag = mViewModel.getRouteIntent()?.shortTag
        }.start()
    }

    /**
     * Set only by the exit animation's end callback. Read by finish.
     */
    private var exitAnimDone = false

    override fun overrideExitAnimation() {
        // Suppresses the system transition, because animateExit already provides the slide.
        overridePendingTransition(R.anim.common_ac_none, R.anim.common_ac_none)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // The bars are reapplied on every resume, not only at creation.
        applyStatusBar()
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
     * Ascending order shows the d icon and descending the z icon. The night variant is used when
     * either the reader's night mode or the device's dark mode is on, whatever the entry point.
     */
    private fun resolveSortIcon(): Int {
        return if (mViewModel.ascending) {
            if (ReaderConfigHelper.isNightMode() || DeviceUtils.isDarkMode(this))
                R.drawable.reader_ic_sort_d_night
            else
                R.drawable.reader_ic_sort_d
        } else {
            if (ReaderConfigHelper.isNightMode() || DeviceUtils.isDarkMode(this))
                R.drawable.reader_ic_sort_z_night
            else
                R.drawable.reader_ic_sort_z
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving during a download reports how many chapters were saved this time, or that the
        // download stopped if the count is 0.
        if (mViewBinding.loadProgress.isLoading()) {
            if (mViewModel.newDownloadCount > 0) {
                ToastUtil.show("本次下载${mViewModel.newDownloadCount}章")
            } else {
                ToastUtil.show("下载已中止")
            }
        }
    }

    /**
     * 退出动画结束后的回调
     */
    class ExitAnimatorListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        /**
         * Only the end of the animation runs the callback. A cancelled animation does not run it.
         */
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * The reverse of the entry animation, using the same 400 ms and the same off-screen target.
     * onEnd runs when the panel's slide ends.
     */
    private fun animateExit(onEnd: () -> Unit) {
        mViewBinding.apply {
            // 背景渐隐
            viewBg.animate().alpha(0f).setDuration(400).start()

            // root layout 动画
            rootLayout.animate().translationX(-DeviceInfo.getScreenWidth().toFloat() + DimensionUtils.dipToPxInt(75))
                .setDuration(400).setListener(ExitAnimatorListener(onEnd)).start()
        }
    }
}
