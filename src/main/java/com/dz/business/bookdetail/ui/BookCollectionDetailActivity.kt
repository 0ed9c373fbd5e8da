/*
 * Shows a collection's detail page and opens the reader for its books. initData requests the
 * detail by the route id, and subscribeObserver binds each LiveData value to the title bar,
 * header, intro, catalogue, shelf button and chapter list. Sort and "more" events rebuild the list
 * through renderCatalog, using the latest LiveData value and the shared ascending and isExpanded
 * fields. Lifecycle overrides wrap their super calls in NBS instrumentation begin/end calls.
 */
package com.dz.business.bookdetail.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.data.CollectionCatalogItemData
import com.dz.business.bookdetail.databinding.BookdetailCollectionActivityBinding
import com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp
import com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueItemComp
import com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp
import com.dz.business.bookdetail.vm.BookCollectionDetailVM
import com.dz.foundation.base.utils.DeviceUtils
import com.gyf.immersionbar.ImmersionBar
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import shelf.ResultCallback
import shelf.ShelfContract

@NBSInstrumented
class BookCollectionDetailActivity :
    BaseActivity<BookdetailCollectionActivityBinding, BookCollectionDetailVM>() {

    companion object

    /**
     * Only the "more" click sets this, and nothing shown resets it, so the expanded view survives
     * later sort changes.
     */
    private var isExpanded = false
    /**
     * The sort listener writes this, and the "more" click reads it, so expanding keeps the chosen
     * order.
     */
    private var ascending = true
    /**
     * One lazy listener is shared by every catalogue cell; an item without a bookId opens the
     * reader with an empty id.
     */
    private val catalogItemActionListener by lazy {
        object : CollectionCatalogueItemComp.CatalogueItemActionListener {
            override fun onItemClick(itemView: View, item: CollectionCatalogItemData) {
                openReader(item.bookId ?: "", routeSource = item.sourceNode?.toJson())
            }
        }
    }
    /**
     * The raw scrollY goes straight to the title bar, so its opacity follows the scroll distance.
     */
    private val scrollChangeListener = NestedScrollView.OnScrollChangeListener {
            _, _, scrollY, _, _ ->
        //根据scrollY设置顶部导航栏的透明度
        mViewBinding.titleBar.updateAlpha(scrollY)
    }

    override fun isTrackDisabled(): Boolean = true

    override fun createStatusComponent(): StatusComponent? {
        return mViewBinding.statusComp.apply {
            this.setBackgroundResource(R.color.common_FFF8F8F8_FF000000)
        }
    }

    /**
     * The event goes to instrumentation first; the return value comes from normal dispatch alone.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * The begin/end calls bracket super.onCreate so the measured span covers the base setup.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Stop is reported with a single call before super, with no matching end call.
     */
    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    /**
     * A missing route intent or id sends an empty id; the result arrives through
     * getCollectionDetail, which subscribeObserver observes.
     */
    override fun initData() {
        setPageTitle("合集详情")
        mViewModel.getBookDetailInfo(mViewModel.getRouteIntent()?.id ?: "")
    }

    @SuppressLint("NewApi")
    override fun initListener() {
        val binding = mViewBinding
        binding.nsvLayout.setOnScrollChangeListener(scrollChangeListener)
        binding.titleBar.setActionListener(object :
            CollectionTitleBarComp.TitleBarActionListener {
            override fun onShareClick(view: View) {

            }

            // The isDestroyed check avoids finishing an activity that is already torn down.
            override fun onCloseClick() {
                if (!isDestroyed) {
                    finish()
                }
            }
        })
        mViewBinding.bookCatalogue.setActionListener(object :
            CollectionCatalogueComp.SortChangeListener {
            // The order is stored before rendering so that a later "more" click keeps it; nothing
            // is drawn while the detail value or its contents is null or empty.
            override fun onSortChanged(ascending: Boolean) {
                this@BookCollectionDetailActivity.ascending = ascending
                val data = mViewModel.getCollectionDetail().value
                renderCatalog(data?.contents, this@BookCollectionDetailActivity.ascending, isExpanded)
            }
        })
        setClickListener(mViewBinding.tvMore) {
            isExpanded = true
            val data = mViewModel.getCollectionDetail().value
            renderCatalog(data?.contents, this.ascending, isExpanded)
        }

        setClickListener(mViewBinding.tvRead) {
            // The route's currentBookId wins over the first book; if both are null or empty the
            // click does nothing.
            val bookId = mViewModel.getRouteIntent()?.currentBookId ?: mViewModel.getFirstBookId()
            if (!bookId.isNullOrEmpty()) {
                openReader(bookId, routeSource = mViewModel.getTrackJson())
            }
        }

        setClickListener(mViewBinding.clAddShelf) {
            ShelfContract.get().let { shelf ->
                val collectId = mViewModel.getRouteIntent()?.id ?: ""
                // Only success changes the UI, switching the button to the added state 1; start
                // and error are empty, so after a failure the button stays enabled.
                shelf.fetchShelfBooks(collectId, object : ResultCallback() {
                    override fun onStart() {

                    }

                    override fun onError(e: RequestException) {

                    }

                    override fun onSuccess(collectionItem: Any) {
                        updateAddShelfState(1)
                    }
                })
            }
        }
    }


    override fun initView() {
        val binding = mViewBinding

        // The top padding equals the status bar height so the bar's content sits below the status
        // bar.
        binding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        // The title bar's height is only known after layout, hence post; the book info's top
        // margin is set to that height so the header starts below the bar.
        binding.titleBar.post {
            val layoutParams =
                binding.bookInfo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = binding.titleBar.height
            binding.bookInfo.layoutParams = layoutParams
        }

        // With no item animator, replacing the list on sort or expand redraws the cells without
        // change animations.
        binding.rv.itemAnimator = null
        // An empty or missing scene shows "start reading"; any other scene shows "continue
        // reading".
        val title = if (mViewModel.getRouteIntent()?.scene.isNullOrEmpty()) {
            "开始阅读"
        } else {
            "继续阅读"
        }
        mViewBinding.tvRead.text = title
    }


    private fun renderCatalog(
        data: List<CollectionCatalogItemData>?,
        ascending: Boolean = true,
        expanded: Boolean = false
    ) {
        // A null or empty list returns early and leaves the previous cells and the tvMore
        // visibility as they were.
        if (data.isNullOrEmpty()) return

        // 未展开时只显示4条：正序取前4条，倒序取后4条并反转
        var displayList = if (!expanded && data.size > 4) {
            // With six items a to f collapsed: ascending gives a,b,c,d; descending takes c,d,e,f
            // and reverses it to f,e,d,c. Expanded, or with at most four items, the whole list is
            // shown, reversed when descending.
            if (ascending) {
                data.take(4)
            } else {
                data.takeLast(4)
            }.let { sublist -> if (ascending) sublist else sublist.reversed() }
        } else {
            if (ascending) data else data.reversed()
        }

        // This repeats the truncation test above, so "more" appears only when items were cut off.
        if (!expanded && data.size > 4) {
            mViewBinding.tvMore.visibility = View.VISIBLE
        } else {
            mViewBinding.tvMore.visibility = View.GONE
        }

        // Each cell receives the shared click listener, which opens that item's book.
        mViewBinding.rv.setListData(displayList) { item ->
            RecyclerCell(CollectionCatalogueItemComp::class.java, item).apply {
                setActionListener(catalogItemActionListener)
            }
        }
    }

    override fun initImmersionBar() {
        // The navigation bar icons turn dark only when the device is not in dark mode.
        getImmersionBar()
            .statusBarDarkFont(true, 0f)
            .navigationBarColor(R.color.common_FFF8F8F8)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .init()
    }


    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        //观察合集详情数据的变化
        mViewModel.getCollectionDetail().observe(lifecycleOwner) { data ->

            if (null != data) {
                val binding = mViewBinding
                // The alpha is reset to the scrollY 0 value each time new data is bound.
                binding.titleBar.updateAlpha(0)
                binding.topBg.setGradualChangeBg(data.coverWap)
                binding.titleBar.bindData(data.name)
                binding.bookInfo.bindData(data)
                binding.bookBriefIntroduction.bindData(data.introduction)

                binding.bookCatalogue.setData(
                    data.newest,
                    data.contentTips,
                    data.lastChapterName,
                    data.lastChapterUtime
                )

                // A null collect flag counts as not added.
                updateAddShelfState(data.collect ?: 0)

                // The index and sourceNode are written into the LiveData's own items, so later
                // sort and expand renders reuse them. A catalogue click serialises sourceNode with
                // toJson and passes it as the routeSource.
                data.contents?.let { contents ->
                    // 直接遍历原集合，为每个元素赋值 index 并设置 sourceNode
                    contents.forEachIndexed { index, item ->
                        item.index = index
                        item.sourceNode = mViewModel.buildSourceNode(item)
                    }
                    // New data is rendered with the default ascending, collapsed arguments rather
                    // than the ascending and isExpanded fields.
                    renderCatalog(contents)
                }
                // The layout is requested again on the next frame, after the new list has been
                // set.
                binding.rv.post {
                    mViewBinding.rv.requestLayout()
                }
            }
        }
    }

    //点击打开阅读器
    private fun openReader(bookId: String, routeSource: String?) {
        // shortTag is fixed to "1", and shortTagPush is copied from the route intent before
        // start() launches the reader.
        ReaderMR.get().reader().run {
            this.bookId = bookId
            this.shortTag = "1"
            this.routeSource = routeSource
            this.shortTagPush = mViewModel.getRouteIntent()?.shortTagPush
            start()
        }
    }

    /**
     * Any non-zero state counts as added; disabling the button then blocks further add clicks.
     */
    fun updateAddShelfState(collectState: Int) {
        val binding = mViewBinding
        if (collectState == 0) {
            //未添加书架
            binding.ivAddShelf.setImageResource(R.drawable.bookdetail_collection_ic1)
            binding.tvAddShelf.text = "加入书架"
            binding.tvAddShelf.setTextColor(ContextCompat.getColor(this, R.color.common_FF32353B))
            binding.clAddShelf.isEnabled = true
        } else {
            //已添加书架
            binding.ivAddShelf.setImageResource(R.drawable.bookdetail_collection_ic2)
            binding.tvAddShelf.text = "已加书架"
            binding.tvAddShelf.setTextColor(ContextCompat.getColor(this, R.color.common_FF646464))
            binding.clAddShelf.isEnabled = false
        }
    }
}
