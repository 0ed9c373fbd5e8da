/*
 * Shows a book list detail page of ShortBookListDetailComp cells in a RecyclerView under a
 * collapsing header with a title and a description. initData loads the first page with scene
 * CREATE, and the load-more listener loads more with LOAD. The bookListData observer appends each
 * page and ends the refresh or load-more footer. After layout the app bar content is replaced by a
 * spacer, and each offset change becomes a 0–1 progress that resizes the header, scales the title
 * and fades the description. The scene listener sets page states for CREATE and shows a toast for
 * other errors.
 */
package com.dz.business.store.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.store.column.ColumnItemDecoration
import app.store.listener.StoreSceneListener
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.createComponentItems
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityShortBookListDetailBinding
import com.dz.business.store.ui.component.ShortBookListDetailComp
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.business.store.vm.BookListVM
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.DimensionUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.gyf.immersionbar.ImmersionBar
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import kotlin.math.abs

@NBSInstrumented
class ShortBookListDetailActivity : BaseActivity<StoreActivityShortBookListDetailBinding, BookListVM>() {

    companion object

    /**
     * Collapsed header height in px, the title bar plus the status bar; it stays 0 until
     * initAppBarSpacer runs.
     */
    private var toolbarHeight: Int = 0

    /**
     * Each lifecycle and input override here only wraps the super call in NBS instrumentation
     * calls.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)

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
     * Needs a measured titleBar to compute toolbarHeight, which is why postInitAppBar posts it to
     * the root view.
     */
    private fun initAppBarSpacer() {
        // 计算折叠后的高度（状态栏高度 + 标题栏高度）
        toolbarHeight = mViewBinding.titleBar.height + ImmersionBar.getStatusBarHeight(this)
        // 创建占位视图
        val topSpacer = View(this).apply {
            minimumHeight = toolbarHeight // 最小高度为状态栏 + 标题栏高度
        }

        // 将占位视图添加到 AppBarLayout 内部（覆盖原有子视图）
        mViewBinding.appBar.apply {
            // Removing the layout's children leaves the spacer as the only child, so it alone sets
            // the app bar's scroll range.
            removeAllViews()
            addView(topSpacer)
            (topSpacer.layoutParams as AppBarLayout.LayoutParams).apply {
                // As tall as the expanded header, so the bar collapses over the 185dp less the
                // collapsed height (a spacer of its minimum height alone gives no scroll range).
                height = DimensionUtils.dipToPxInt(185)
                // SCROLL lets the spacer move with the list; EXIT_UNTIL_COLLAPSED stops it at its
                // minimum height, toolbarHeight.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            }
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            })
        }
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 to -scrollRange, so progress goes from 1 to 0; a 400 px range
        // at offset -100 gives 0.75.
        val progress = 1.0f - abs(verticalOffset).toFloat() / scrollRange

        updateHeaderScroll(progress)
    }

    /**
     * CREATE marks the first load, which is the only scene that gets full-page loading, empty and
     * error states below.
     */
    override fun initData() {
        //首次加载内容
        mViewModel.loadBooks(PageSceneEnum.CREATE)
    }

    override fun initListener() {
        mViewBinding.refresh.setDzLoadMoreListener {
            //加载更多内容
            mViewModel.loadBooks(PageSceneEnum.LOAD)
        }
    }

    override fun initView() {
        mViewBinding.refresh.whenDataNotFullShowFooter = true

        // 动态设置 topMargin
        val toolbar = mViewBinding.titleBar
        // Puts the title bar below the status bar, the same height that is added into
        // toolbarHeight.
        val layoutParams = toolbar.layoutParams as ConstraintLayout.LayoutParams // 根据实际布局调整类型
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) // px 为单位
        toolbar.layoutParams = layoutParams
        addItemDecoration()
        postInitAppBar()

    }

    private fun addItemDecoration() {
        mViewBinding.rv.addItemDecoration(ColumnItemDecoration())
    }

    private fun postInitAppBar() {
        mViewBinding.rootView.post {
            initAppBarSpacer()
        }
    }

    /**
     * 更新头部区域的渐变效果
     * @param progress 0-1 的进度值（1:完全展开，0:完全折叠）
     */
    private fun updateHeaderScroll(progress: Float) {
        // 更新高度（保持最小 Toolbar 高度）
        mViewBinding.clHeader.layoutParams.height =
            (toolbarHeight + (DimensionUtils.dipToPxInt(185) - toolbarHeight) * progress).toInt()
        // Editing layoutParams.height in place needs requestLayout. Height goes from toolbarHeight
        // up to 185 dp; with 200 px and 555 px, progress 0.5 gives 200 + 355 × 0.5 = 377 px.
        mViewBinding.clHeader.requestLayout()

        // 标题缩放动画
        mViewBinding.tvTitle.apply {
            // Title scale goes from 0.85 when collapsed to 1.0 when expanded.
            val scale = 0.85f + 0.15f * progress
            scaleX = scale
            scaleY = scale
        }

        // 描述透明度
        mViewBinding.tvDesc.apply {
            // Alpha is 1 at progress 1, 0.25 at 0.5, 0 at one third and negative below that, so
            // the description fades out before the header fully collapses.
            alpha = progress - (1 - progress) * 0.5f
        }
    }

    override fun initImmersionBar() {
        // Bar icons and status text are dark in light mode and light in dark mode.
        getImmersionBar().navigationBarColor(
            R.color.common_FFFFFFFF_FF000000
        )
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .init()
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.bindEventBase(owner, object : StoreSceneListener {
            override fun onSceneRefresh(pScene: PageSceneEnum?) {
                if (pScene == PageSceneEnum.CREATE) {
                    // The state follows what the list already holds rather than the response
                    // itself.
                    val isEmpty = mViewBinding.rv.allCells.isNullOrEmpty()
                    if (isEmpty) {
                        mViewModel.statusController.showEmpty().dispatch()
                    } else {
                        mViewModel.statusController
                            .showContent()
                            .dispatch()
                    }
                }
            }

            override fun onRequestError(exception: RequestException?, pScene: PageSceneEnum?) {
                // Only a failed CREATE load shows the error page; any other scene, including null,
                // just shows the message as a toast.
                when (pScene) {
                    PageSceneEnum.CREATE ->
                        mViewModel.statusController
                            .showError(exception).dispatch()

                    else -> ToastUtil.show(exception?.message)
                }
            }

            override fun onSceneEnter(pScene: PageSceneEnum?) {
                if (pScene == PageSceneEnum.CREATE) {
                    mViewModel.statusController.showWithDelay().dispatch()
                }
            }
        })
        mViewModel.pageData.observe(owner, { bean ->
            mViewBinding.tvTitle.setText(nullToEmpty(bean.name))
            mViewBinding.tvDesc.setText(nullToEmpty(bean.subTitle))
        })
        mViewModel.bookListData.observe(owner, { bookListData ->
            val bookList = bookListData.data
            // A null page adds no cells, but the footer below is still finished.
            if (bookList != null) {
                mViewBinding.rv.addCells(
                    createComponentItems(
                        ShortBookListDetailComp::class.java,
                        bookList
                    )
                )
            }
            // LOAD ends the load-more footer and any other scene ends the refresh; both pass
            // hasMore.
            if (bookListData.refresh== PageSceneEnum.LOAD) {//加载更多
                mViewBinding.refresh.finishDzLoadMoreSuccess(bookListData.hasMore)
            } else {
                mViewBinding.refresh.finishDzRefresh(bookListData.hasMore)
            }
        })

    }

}
