/*
 * Shows a bottom-sheet catalog of story books whose rows come from a Response1309 delivered by the
 * view model's _responseLiveData. initView sizes the list and picks the header layout from whether
 * the read session config has an id, and then applies the theme. initData observes the status
 * controller before asking for data. Each response goes through setViewData, which builds one cell
 * per content item, marks the item matching the route's curBookId, and scrolls to it. Tapping a
 * row dismisses the dialog and opens that book through the reader route; the sort control reverses
 * the cells already in the list.
 */
package com.dz.business.reader.shortstory.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.databinding.ReaderStoryCatalogDialogBinding
import com.dz.business.reader.shortstory.component.StoryCatalogItemComp
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.shortstory.presenter.StoryBookNode
import com.dz.business.reader.shortstory.presenter.StoryReadSessionManager
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.StoryCatalogVM
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.ExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerExposeHelper
import device.DeviceInfo
import util.ActivityHelper

class StoryCatalogDialog(context: Context) :
    BaseDialogComp<ReaderStoryCatalogDialogBinding, StoryCatalogVM>(context) {

    /**
     * These strings are both the label shown in tvSort and the values that sortOrder holds and
     * that toggleSort compares.
     */
    companion object {
        const val ASC = "正序"
        const val DESC = "倒序"
    }
    /**
     * Position of the item whose bookId matches curBookId, as set by createCells; it stays 0 when
     * nothing matches, so the list scrolls to the top.
     */
    private var selectedIndex = 0

    private var cellAdapter: ExposeRvItemUtil? = null
    /**
     * Decided in initView from the session config id, and cleared at most once by setViewData. It
     * chooses the header layout and the showIndex flag given to items.
     */
    private var hasBookId = false
    /**
     * Starts as DESC, so the first toggle switches to ASC.
     */
    private var sortOrder = DESC

    /**
     * One listener instance is shared by every cell that createCell builds.
     */
    private val itemViewActionListener by lazy {
        return@lazy ItemViewActionListener(this@StoryCatalogDialog)
    }


    /**
     * Caps the list height by the decor view height, or by the screen height when there is no
     * activity window. Example with the header shown: 10 rows need 1030dp, but an 800dp window
     * minus 255dp limits the list to 545dp.
     */
    private fun setListHeight(hasCover: Boolean) {
        val activity = ActivityHelper.getActivity(this)
        val dialogHeight = if (activity?.window?.decorView != null) {
            activity.window.decorView.height
        } else {
            DeviceInfo.getScreenHeight()
        }
        val layoutParams = mViewBinding.dzRv.layoutParams
        val session = StoryReadSessionManager.session
        // A null session, config or contents counts as 3 rows. Any smaller count is raised to 3 on
        // the next line.
        val count = session?.config?.contents?.size ?: 3
        // Reserve room for at least three rows
        val rowNum = count.coerceAtLeast(3)
        if (hasCover) {
            mViewBinding.ivCover.visibility = VISIBLE
            mViewBinding.tvName.visibility = VISIBLE
            mViewBinding.tvActionDetail.visibility = VISIBLE
            mViewBinding.ivArrow.visibility = VISIBLE
            mViewBinding.tvSort.visibility = VISIBLE
            mViewBinding.ivSort.visibility = VISIBLE
            mViewBinding.tvCatalogTips.visibility = VISIBLE
            mViewBinding.tvSubtitle.visibility = GONE
            layoutParams.height = (rowNum * 103.dp.toInt()).coerceAtMost(
                dialogHeight - 255.dp.toInt()
            )
        } else {
            mViewBinding.ivCover.visibility = GONE
            mViewBinding.tvName.visibility = GONE
            mViewBinding.tvActionDetail.visibility = GONE
            mViewBinding.ivArrow.visibility = GONE
            mViewBinding.tvSort.visibility = GONE
            mViewBinding.ivSort.visibility = GONE
            mViewBinding.tvCatalogTips.visibility = GONE
            mViewBinding.tvSubtitle.visibility = VISIBLE
            // Without the header, rows are 116dp each and only 160dp is reserved. For example, 3
            // rows give 348dp as long as the window is taller than 508dp.
            layoutParams.height = (rowNum * 116.dp.toInt()).coerceAtMost(
                dialogHeight - 160.dp.toInt()
            )
        }
        mViewBinding.dzRv.layoutParams = layoutParams
    }


    /**
     * Any value other than DESC is treated as ASC. In the DESC state the _asc drawable is shown,
     * and in ASC the _desc drawable, each with a night variant chosen when this runs.
     */
    private fun setSortView(sort: String) {
        if (sort == DESC) {
            sortOrder = DESC
            mViewBinding.tvSort.text = DESC
            if (ReaderConfigHelper.isNightMode()) {
                mViewBinding.ivSort.setImageResource(R.drawable.reader_short_ic_catalog_sort_asc_night)
            } else {
                mViewBinding.ivSort.setImageResource(R.drawable.reader_short_ic_catalog_sort_asc)
            }
        } else {
            sortOrder = ASC
            mViewBinding.tvSort.text = ASC
            if (ReaderConfigHelper.isNightMode()) {
                mViewBinding.ivSort.setImageResource(R.drawable.reader_short_ic_catalog_sort_desc_night)
            } else {
                mViewBinding.ivSort.setImageResource(R.drawable.reader_short_ic_catalog_sort_desc)
            }
        }
    }

    private fun setViewData(data: Response1309) {
        val coverWap = data.coverWap
        // Without a cover or a name the header is collapsed
        if (coverWap.isNullOrEmpty() || data.name.isNullOrEmpty() ) {
            // The list height is recomputed only when the header was showing. Clearing the flag
            // before createCells runs below also makes every item's showIndex false.
            if (hasBookId) {
                hasBookId = false
                setListHeight(false)
            }
        }
        mViewBinding.tvName.text = data.name
        mViewBinding.tvSubtitle.text = data.subTitle
        data.contentTips?.takeIf { it.isNotEmpty() }?.let { mViewBinding.tvCatalogTips.text = data.contentTips }
        // The cover is bound only when it is non-empty, so a missing cover leaves ivCover
        // untouched.
        coverWap?.takeIf { it.isNotEmpty() }?.run { mViewBinding.ivCover.bindData(data.coverWap) }

        mViewBinding.dzRv.addCells(createCells(data))
        // Posting defers the scroll until the newly added cells are attached to the list.
        mViewBinding.dzRv.post {
            mViewBinding.dzRv.scrollToPosition(selectedIndex)
        }
    }

    /**
     * Does nothing when there is no read session.
     */
    fun onActionDetailClick() {
        StoryReadSessionManager.session
            ?.openBookDetail("1", mViewModel.getRouteIntent()?.bookSource)
    }

    /**
     * Flips the label and icon, then reverses the cells already in the list instead of reloading
     * them. For example, [A, B, C] becomes [C, B, A] and the list jumps to the top. selectedIndex
     * is not recomputed here.
     */
    fun toggleSort() {
        if (sortOrder == ASC) {
            setSortView(DESC)
        } else {
            setSortView(ASC)
        }
        val cells = mViewBinding.dzRv.allCells
        val newCells = cells.reversed()
        mViewBinding.dzRv.removeAllCells()
        mViewBinding.dzRv.addCells(newCells)
        mViewBinding.dzRv.post {
            mViewBinding.dzRv.scrollToPosition(0)
        }
    }

    class ItemViewActionListener(private val dialog: StoryCatalogDialog) :
        StoryCatalogItemComp.ItemClickListener {
        override fun onItemClick(itemView: View, itemData: StoryBookItemBean) {
            // The dialog closes before the lookup, so a null bookId (looked up as "") or an
            // unknown node still closes it but opens nothing.
            dialog.dismiss()

            val node =
                StoryReadSessionManager.session?.bookCache?.findNode(itemData.bookId ?: "")
            node?.run { dialog.openBook(node, itemData) }
        }
    }

    /**
     * Tapping the book that is already current returns early, so that row only closes the dialog.
     * Otherwise the reader route carries the node's successor id, which is null for the last node,
     * together with the short tags and a fade-in transition.
     */
    fun openBook(node: StoryBookNode, itemData: StoryBookItemBean) {
        val bookId = node.bookId
        if (mViewModel.getRouteIntent()?.curBookId == bookId) {
            return
        }
        ReaderMR.get()
            .reader()
            .apply {
                this.bookId = bookId
                nextBookId = node.next?.bookId
                shortTag = "1"
                routeSource = itemData.sourceNode?.toJson()
                shortTagPush = "1"
                overridePendingTransition(
                    R.anim.common_ac_fade_in_short,
                    R.anim.common_ac_none
                )
            }.start()
    }

    /**
     * Wraps one item in a cell rendered by StoryCatalogItemComp and logs the match data used when
     * choosing the selected item.
     */
    fun createCell(
        index: Int,
        itemData: StoryBookItemBean
    ): RecyclerCell<StoryBookItemBean> {
        AppLog.log(
            getUiTag(),
            "createCell index=$index bookId = ${itemData.bookId} curBookId=${mViewModel.getRouteIntent()?.curBookId} selected=${itemData.selected} "
        )
        return RecyclerCell<StoryBookItemBean>().apply {
            setViewData(itemData)
            setViewClass(StoryCatalogItemComp::class.java)
            setActionListener(itemViewActionListener)
        }
    }

    /**
     * Fills in index, showIndex, sourceNode and selected on each item before wrapping it. Null
     * contents give an empty list. If several items match, the last match sets selectedIndex.
     * TextUtils.equals treats two nulls as equal, so a null curBookId selects an item with a null
     * bookId.
     */
    fun createCells(data: Response1309): List<RecyclerCell<StoryBookItemBean>> {
        val cells = mutableListOf<RecyclerCell<StoryBookItemBean>>()
        val contents = data.contents ?: return cells
        contents.forEachIndexed { index, item ->
            item.index = index
            item.showIndex = hasBookId
            item.sourceNode = mViewModel.buildSourceNode(item)
            item.selected = (TextUtils.equals(mViewModel.getRouteIntent()?.curBookId, item.bookId))
            if (item.selected == true) {
                selectedIndex = index
            }
            cells.add(createCell(index, item))
        }
        return cells
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvActionDetail) {
            onActionDetailClick()
        }
        // The label and the icon both toggle the sort order.
        registerClickAction(mViewBinding.tvSort) {
            toggleSort()
        }
        registerClickAction(mViewBinding.ivSort) {
            toggleSort()
        }
    }

    /**
     * The status controller is observed before getData, so status changes reach statusCom.
     */
    override fun initData() {
        cellAdapter = ExposeRvItemUtil()
        observeCatalog()
        mViewModel.getData()
    }

    /**
     * Ends with setSortView so the sort icon follows the current night-mode setting.
     */
    fun applyLightTheme() {
        mViewBinding.statusCom.setBackgroundColor(getColor(R.color.reader_FFF8F8F8))
        mViewBinding.contentRoot.setShapeBackground(
            solidColor = getColor(R.color.reader_FFF8F8F8),
            topLeftRadius = 16.dp.toFloat(),
            topRightRadius = 16.dp.toFloat()
        )
        mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_FF2D2D2D))
        mViewBinding.tvName.setTextColor(getColor(R.color.reader_color_FF222222))
        mViewBinding.tvActionDetail.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.tvCatalogTips.setTextColor(getColor(R.color.reader_FF9C9C9C))
        mViewBinding.tvSort.setTextColor(getColor(R.color.reader_FF9C9C9C))
        mViewBinding.ivArrow.setImageResource(R.drawable.reader_short_ic_catalog_arrow)
        mViewBinding.ivClose.setImageResource(R.drawable.reader_ic_story_catalog_close)
        setSortView(sortOrder)
    }

    /**
     * Uses the same close and arrow images as the light theme and changes only colors and the sort
     * icon.
     */
    fun applyDarkTheme() {
        mViewBinding.statusCom.setBackgroundColor(getColor(R.color.reader_FF242424))
        mViewBinding.contentRoot.setShapeBackground(
            solidColor = getColor(R.color.reader_FF242424),
            topLeftRadius = 16.dp.toFloat(),
            topRightRadius = 16.dp.toFloat()
        )
        mViewBinding.tvTitle.setTextColor(getColor(R.color.reader_FFD0D0D0))
        mViewBinding.tvName.setTextColor(getColor(R.color.reader_FFD0D0D0))
        mViewBinding.tvActionDetail.setTextColor(getColor(R.color.reader_color_FF8A8A8A))
        mViewBinding.tvCatalogTips.setTextColor(getColor(R.color.reader_FF8A8A8A))
        mViewBinding.tvSort.setTextColor(getColor(R.color.reader_FF8A8A8A))
        mViewBinding.ivArrow.setImageResource(R.drawable.reader_short_ic_catalog_arrow)
        mViewBinding.ivClose.setImageResource(R.drawable.reader_ic_story_catalog_close)
        setSortView(sortOrder)
    }

    fun applyTheme() {
        if (ReaderConfigHelper.isNightMode()) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
    }

    /**
     * The header layout is chosen from the session config id before any data arrives. setViewData
     * may later collapse it.
     */
    override fun initView() {
        dialogSetting.cancelOnTouchOutside = true
        mViewBinding.dzRv.setItemAnimator(null)
        // The status view switches to content right away rather than waiting for the response.
        mViewModel.statusController.showContent().dispatch()
        val readSession = StoryReadSessionManager.session
        hasBookId = !readSession?.config?.id.isNullOrEmpty()
        setListHeight(hasBookId)
        applyTheme()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The theme is re-applied each time the reader's close event fires while this lifecycle is
        // active.
        ReaderInsideEvents.instance.closeEvent().observeNamed(lifecycleOwner, lifecycleTag) {
            applyTheme()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel
            ._responseLiveData
            .observe(lifecycleOwner) {
                AppLog.log(getUiTag(), "catalogDataLd")
                setViewData(it)
            }
    }

     /**
      * Returns silently when no FragmentActivity can be found, and then status updates are never
      * bound.
      */
     fun observeCatalog() {
        val activity = getFragmentActivity(this) ?: return
        mViewModel.statusController.observe(activity) {
            mViewBinding.statusCom.bindData(it)
        }
    }

    /**
     * The dialog slides in from the bottom and slides back out the same way.
     */
    override fun getEnterAnim() = R.anim.common_bottom_in

    override fun getExitAnim() = R.anim.common_bottom_out

    /**
     * Each exposure hook from here on forwards to RecyclerExposeHelper with this dialog as the
     * component.
     */
    override fun getRecyclerView(): DzRecyclerView? = RecyclerExposeHelper.getRecyclerView(this)

    override fun getNestRecyclerView(cell: View): DzRecyclerView = RecyclerExposeHelper.getNestRecyclerView(this, cell)

    override fun decideExposeView() = RecyclerExposeHelper.decideExposeView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerExposeHelper.getRecyclerCell(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerExposeHelper.getRecyclerViewItemPosition(this)

    override fun nestExpose(recyclerView: DzRecyclerView) = RecyclerExposeHelper.nestExpose(this, recyclerView)

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, cell: View): RecyclerView.LayoutParams? = RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, cell)

    override fun onExpose(isExpose: Boolean) = RecyclerExposeHelper.onExpose(this, isExpose)
}
