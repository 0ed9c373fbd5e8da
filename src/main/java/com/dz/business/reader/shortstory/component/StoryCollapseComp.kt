/*
 * Shows the short-story catalog as an overlay list. The view model's collapseLiveData is filled by
 * getData or setCacheData. Its observer builds one cell per book plus a footer, remembers the
 * current book's index, and registers a session callback so that load results refresh the matching
 * cell by bookId. A reached scroll position or an item retry asks the session to preload that
 * book's neighbors. A click either dismisses the overlay for the current book or opens the reader
 * on another. initData must run first, because calls that go through viewModel do nothing until it
 * exists.
 */
package com.dz.business.reader.shortstory.component

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.RecyclerScrollUtil
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.databinding.ReaderStoryCollapseComponentBinding
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.shortstory.presenter.StoryBookCallback
import com.dz.business.reader.shortstory.presenter.StoryBookNode
import com.dz.business.reader.shortstory.presenter.StoryReadSessionManager
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.SystemUiUtils
import com.dz.business.reader.vm.StoryCollapseVM
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.gyf.immersionbar.ImmersionBar
import app.action.ActionListener2 as ActionListener
import app.action.ActionListenerOwner
import viewmodel.binding.getOrCreateViewModel

/**
 * 短篇目录折叠组件
 */
class StoryCollapseComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderStoryCollapseComponentBinding, Response1309>(
    context, attrs, defStyleAttr
), ActionListenerOwner<StoryCollapseComp.ActionListener2> {


    /**
     * Callbacks to the host: onBackClick fires from the back button, and onDataLoaded fires after
     * a non-empty catalog has been bound.
     */
    interface ActionListener2 : ActionListener {
        fun onBackClick()
        fun onDataLoaded()
    }

    /**
     * Set by the host; while it is null, back clicks and data-loaded notifications are dropped.
     */
    override var mActionListener: ActionListener2? = null

    /**
     * Created in initData; until then getData, setCacheData and selectItem do nothing and canShow
     * returns false.
     */
    private var viewModel: StoryCollapseVM? = null
    /**
     * Index of the session's current book, set in buildCells and used by bindData and show to
     * scroll to it. It stays 0 when no book matches, and if several books match, the last one
     * wins.
     */
    private var selectedIndex = 0
    override fun initData() {
        Logger2.log(getUiTag(),"initData")
        viewModel = getOrCreateViewModel(StoryCollapseVM::class.java)
    }

    /**
     * The result does not come back from this call; it arrives through the collapseLiveData
     * observer in subscribeObserver.
     */
    fun getData() {
        viewModel?.getData()
    }

    override fun initView() {
        resetPadding()
        // The footer cell is drawn without a divider.
        mViewBinding.dzRv.setNoDividerForCellType(StoryCollapseFooterComp::class.java)
        // With no item animator, the updateCell calls from refreshCell redraw rows in place
        // instead of animating the change.
        mViewBinding.dzRv.itemAnimator = null
    }

    /**
     * This is a getter, so each access builds a new ItemViewActionListener bound to this
     * component, one for every cell createCell makes.
     */
    private val itemViewActionListener get() = ItemViewActionListener(this)

    override fun initListener() {
        mViewBinding.dzRv.let {
            // Each position the scroll helper reports goes to selectItem, which may preload the
            // neighbors of the book at that position.
            RecyclerScrollUtil.attachListeners(it, it.dividerHeight, object : RecyclerScrollUtil.PositionCallback{
                override fun onPositionReached(position: Int) {
                    Logger2.log(uiTag,"onItemSelected position=$position ")
                    selectItem(position)
                }
            })
        }

        registerClickAction(mViewBinding.llBack) {
            mActionListener?.onBackClick()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Re-reads the reader color config when the close event fires, so the overlay's colors
        // match the current style.
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner,lifecycleTag){
            applyTheme()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Null or empty contents are ignored, so nothing is bound and the host is told only about
        // a catalog with at least one entry.
        viewModel?.collapseLiveData?.observe(lifecycleOwner) { response ->
            Logger2.log(uiTag, "catalogDataLd")
            if ((response.contents?.size ?: 0) > 0) {
                setViewData(response)
                mActionListener?.onDataLoaded()
            }
        }
    }

    private fun setViewData(response: Response1309) {
        bindData(response)
        // Every load outcome for a book (loaded, ready or failed) refreshes that book's cell so
        // the row can show its new state.
        StoryReadSessionManager.session?.registerListener(object : StoryBookCallback {
            override fun onBookLoaded(item: StoryBookItemBean) {
                refreshCell(item)
            }
            override fun onBookReady(item: StoryBookItemBean) {
                refreshCell(item)
            }
            override fun onBookLoadFailed(item: StoryBookItemBean, e: Throwable) {
                refreshCell(item)
            }
        })
    }

    /**
     * 刷新与 bean 同一本书的 cell
     */
    fun refreshCell(bean: StoryBookItemBean) {
        // Matches on bookId rather than position. Cells whose data is not a StoryBookItemBean,
        // such as the footer that holds a String and sits last, never match.
        val cell = mViewBinding.dzRv.allCells.find {
            (it.viewData as? StoryBookItemBean)?.let { data -> data.bookId == bean.bookId } == true
        }
        mViewBinding.dzRv.updateCell(cell, bean)
    }

    fun setCacheData(data: Response1309) {
        // Goes through the same observer as a loaded response, so cached data is bound the same
        // way. The LiveData value setter must be called on the main thread.
        viewModel?.collapseLiveData?.value = data
        Logger2.log("StoryCollapseComp","getData return cacheData")
    }

    override fun bindData(data: Response1309?) {
        super.bindData(data)
        data?.let {
            applyTheme()
            // Cells are built only into an empty list. For example, if 4 cells (3 books plus the
            // footer) already exist, a later 5-book response updates the LiveData but leaves the
            // list as it is.
            if (mViewBinding.dzRv.allCells.size == 0) {
                val cells = data.contents?.let { it1 -> buildCells(it1) }
                if (cells != null) {
                    mViewBinding.dzRv.addCells(cells)
                    // buildCells has just set selectedIndex, so the list opens at the current
                    // book.
                    mViewBinding.dzRv.scrollToPosition(selectedIndex)
                }
            }
        }
    }


    /**
     * Bounds-checks against the current LiveData contents. With 3 books, positions 0 to 2 trigger
     * a preload, while 3 (the footer) and -1 are ignored. A book with a null bookId is skipped as
     * well.
     */
    fun selectItem(position: Int) {
        val data = viewModel?.collapseLiveData?.value?.contents
        if (data?.isNotEmpty() == true && position >= 0 && position < data.size) {
            viewModel?.collapseLiveData?.value?.contents?.get(position)?.let { itemData ->
                itemData.bookId?.let {
                    StoryReadSessionManager.session?.preloadNeighborsIfNeeded(it)
                }
            }
        }
    }

    /** 构建 cells */
    fun buildCells(list: List<StoryBookItemBean>): List<RecyclerCell<*>> {
        // Yields list.size + 1 cells with the footer last; for example, 3 books give 4 cells and
        // the footer sits at index 3.
        val cells = mutableListOf<RecyclerCell<*>>()
        // The index and flags are written onto the beans themselves, which are the same objects
        // held in the LiveData contents.
        list.forEachIndexed { i, bean ->
            bean.index = i
            bean.showIndex = false
            if (!bean.content.isNullOrEmpty()) {
                // dataStatus is set to 1 only when content is present; otherwise the bean keeps
                // its existing value.
                bean.dataStatus = 1
            }
            // TextUtils.equals treats two nulls as equal, so a bean with a null bookId counts as
            // selected when there is no session or current book id.
            bean.selected =
                TextUtils.equals(StoryReadSessionManager.session?.currentBook?.bookId, bean.bookId)

            if (bean.selected == true) {
                selectedIndex = i
            }
            // openReader later serializes this node with toJson and passes it as routeSource.
            bean.sourceNode = viewModel?.buildSourceNode(bean)

            cells.add(createCell(i, bean))
        }

        cells.add(createFooterCell())

        return cells
    }

    fun createCell(index: Int, bean: StoryBookItemBean): RecyclerCell<StoryBookItemBean> {
        // The current book id is read here only for the log line.
        val curBookId = StoryReadSessionManager.session?.currentBook?.bookId
        Logger2.log(
            uiTag,
            "createCell index=$index bookId = ${bean.bookId} curBookId=$curBookId selected=${bean.selected} "
        )
        return RecyclerCell<StoryBookItemBean>().apply {
            viewData = bean
            setViewClass(StoryCollapseItemComp::class.java)
            setActionListener(itemViewActionListener)
        }
    }


    /**
     * The footer holds a plain String, so refreshCell's StoryBookItemBean check never matches it,
     * and selectItem's bounds exclude its position.
     */
    fun createFooterCell() = RecyclerCell<String>().apply {
        viewData = "已无更多内容"
        setViewClass(StoryCollapseFooterComp::class.java)

    }

    fun onItemClick(itemData: StoryBookItemBean) {
        // Looks the book up in the session's book cache; if no node is found, the click does
        // nothing.
        val clickNode = StoryReadSessionManager.session?.bookCache?.findNode(itemData.bookId ?: "")
        val currentNode = StoryReadSessionManager.session?.currentBook
        if (clickNode!=null){
            // The same id as the session's current book closes the overlay, and any other id
            // starts the reader on the clicked book.
            if (itemData.bookId == currentNode?.bookId) {
                // 同一本，直接退出
                dismiss()
            } else {
                // 切换到另一本，重新进入阅读
                openReader(clickNode, itemData)
            }
        }
    }

    /** 打开所选条目的阅读页 */
    fun openReader(
        node: StoryBookNode, itemData: StoryBookItemBean
    ) {
        // Builds the reader route from the clicked item and its cache node, then starts it with a
        // short fade-in and no exit animation.
        ReaderMR.get().reader().apply {
            bookId = itemData.bookId.toString()
            // nextBookId is filled from the node's next link.
            nextBookId = node.next?.bookId
            shortTag = "1"
            routeSource = itemData.sourceNode?.toJson()
            shortTagPush = "1"
            overridePendingTransition(
                R.anim.common_ac_fade_in_short, R.anim.common_ac_none
            )
        }.start()
    }

    /**
     * True only with at least two entries, so a catalog of zero or one book is reported as not
     * showable.
     */
    fun canShow(): Boolean {
        return (viewModel?.collapseLiveData?.value?.contents?.size ?: 0) > 1
    }


    /**
     * These exposure overrides all hand this component to RecyclerExposeHelper and return its
     * results.
     */
    override fun onExpose(inExposeArea: Boolean) {
        RecyclerExposeHelper.onExpose(this, inExposeArea)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerExposeHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerExposeHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(recyclerView: View): DzRecyclerView? {
        return RecyclerExposeHelper.getNestRecyclerView(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, itemView)
    }

    fun applyTheme() {
        val colorStyleConfig = ReaderConfigHelper.getShortColorStyle()
        setBackgroundColor(colorStyleConfig.bgColor)
        // The divider color is picked on each call from the current night-mode setting.
        val dividerColor = if (ReaderConfigHelper.isShortNightMode()) {
            getColor(R.color.reader_0DFFFFFF)
        } else {
            getColor(R.color.reader_0D000000)
        }
        mViewBinding.dzRv.setDividerColor(dividerColor)
    }

    /**
     * Hides the overlay and passes mode 1 to SystemUiUtils, with the third argument true outside
     * night mode; show passes mode 0 instead.
     */
    fun dismiss() {
        visibility = GONE
        SystemUiUtils.applyUiModeForView(this@StoryCollapseComp, 1, !ReaderConfigHelper.isShortNightMode())
    }

    /**
     * Ignored until cells exist. The scroll is posted to the list's message queue so it runs after
     * the visibility change, putting the current book at the top with offset 0.
     */
    public fun show(currentBookId: String) {
        if (mViewBinding.dzRv.allCells.size==0){
            return
        }
        visibility = VISIBLE
        mViewBinding.dzRv.post {
            (mViewBinding.dzRv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                selectedIndex, 0
            )
        }
        SystemUiUtils.applyUiModeForView(this@StoryCollapseComp, 0, !ReaderConfigHelper.isShortNightMode())

    }

    fun resetPadding() {
        // Pads the top by the status bar height. The context must be an Activity, otherwise this
        // cast throws ClassCastException.
        val context = context as Activity
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        setPadding(0, statusBarHeight, 0, 0)
    }
}
