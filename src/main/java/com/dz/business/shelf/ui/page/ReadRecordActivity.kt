/*
 * Shows the user's reading records as a list of ReadRecordItemComp cells, loaded and paged through
 * ReadRecordActivityVM, and lets the user select and delete them in an edit mode. Records arrive
 * on two LiveData streams: a full list that replaces every cell and a further page that is
 * appended. Both pass through buildItemCells, which keeps lastDateTitle across calls to decide
 * which cells show a date header. Edit mode is a view-model flag copied onto each record's
 * editMode and isSelected, plus an EditPanelComp laid over the content view. Each selection change
 * calls refreshEditPanel so the panel sees the current selection and the total count.
 */
package com.dz.business.shelf.ui.page

import app.login2.AccountRepository
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.ThemeResourceProvider
import com.dz.business.shelf.R
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfReadRecordActivityBinding
import com.dz.business.shelf.ui.component.EditPanelComp
import com.dz.business.shelf.ui.component.ReadRecordItemComp
import com.dz.business.shelf.vm.ReadRecordActivityVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.withDismissCallback
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.viewfactory.isSubclassOf
import shelf.data.ShelfState
import app.track.applyTrackProperties

@NBSInstrumented
class ReadRecordActivity : BaseActivity<ShelfReadRecordActivityBinding, ReadRecordActivityVM>() {

    /**
     * Set only while edit mode is shown; removeEditPanel detaches it and sets it back to null.
     */
    private var editPanelComp: EditPanelComp? = null
    /**
     * Parsed once in initData from the route source; its origin is copied onto every record built
     * afterwards.
     */
    private var sourceNode: SourceNode? = null
    /**
     * Date title of the last record turned into a cell. It carries over between an initial list
     * and its appended pages, and is reset only before a full rebuild.
     */
    private var lastDateTitle: String? = null

    private val itemListener = object : ReadRecordItemComp.ItemActionListener {

        override fun onItemSelectChanged(data: UserReadRecordVo) {
            refreshEditPanel()
        }

        // A long press selects the pressed record and opens edit mode. It is ignored while edit
        // mode is already on.
        override fun onItemLongPress(position: Int) {
            if (mViewModel.isEditMode()) {
                return
            }
            val cell = mViewBinding.rv.getCell(position)
            val vo = cell.viewData
            if (vo is UserReadRecordVo) {
                vo.isSelected = true
                mViewBinding.rv.updateCell(cell, vo)
            }
            // enterEditMode resets isSelected on every record by comparing bookId, so the pressed
            // record stays selected through its id.
            enterEditMode((cell.viewData as UserReadRecordVo).bookId)
        }
    }

    override fun createStatusComponent(): StatusComponent {
        // Status views (such as the empty state) sit below the title bar, so the back action stays
        // reachable.
        return StatusComponent.createForActivity(this).bellow(mViewBinding.clTitle)
            .background(R.color.common_FFF8F8F8)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Reports the touch to gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }


    override fun initData() {
        sourceNode = mViewModel.getRouteIntent()?.let {
            SourceNode.parse(it.routeSource)
        }
    }

    override fun initListener() {
        //上拉加载
        mViewBinding.dzRefreshLayout.setDzLoadMoreListener {
            mViewModel.loadMoreRecords()
        }
        //返回
        mViewBinding.tvTitle.onClickBackListener = back@{
            // Closing is blocked while a load is running.
            if (mViewModel.isLoading()) {
                return@back
            }
            finish()
        }
        //编辑
        setClickListener(mViewBinding.tvEdit) {
            // Tracks the tap with the button text before the loading check, so taps during a load
            // are still recorded.
            it.applyTrackProperties(elementContent = mViewBinding.tvEdit.text.toString())
            if (mViewModel.isLoading()) {
                return@setClickListener
            }
            // Called with no id, so no record starts out selected unless its bookId is also null.
            enterEditMode()

        }
        mViewModel.bindEventBase(this, object : ReadRecordActivityVM.ReadRecordListener {
            // For a non-empty result this clears the cells, hides the edit button and leaves edit
            // mode. In every case it ends the pending load-more as failed.
            override fun onLoadFinished(isEmpty: Boolean) {
                if (!isEmpty) {
                    mViewBinding.rv.removeAllCells()
                    mViewBinding.tvEdit.visibility = View.GONE
                    exitEditMode()
                }
                mViewBinding.dzRefreshLayout.finishDzLoadMoreFail()
            }
        })


    }

    override fun initView() {
        // With no item animator, the frequent notifyDataSetChanged and updateCell calls redraw
        // without change animations.
        mViewBinding.rv.itemAnimator = null
        // The status bar is made transparent in initImmersionBar, so the root is padded by its
        // height to keep content below it.
        mViewBinding.root.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0)
    }

    private fun enterEditMode(readRecordId: String? = null) {
        mViewModel.setEditMode(true)
        mViewBinding.rv.allCells?.takeIf {
            it.isNotEmpty()
        }?.forEach { item ->
            if (item.viewClass.isSubclassOf(ReadRecordItemComp::class.java)) {
                val data = item.viewData as UserReadRecordVo
                data.editMode = true
                // TextUtils.equals treats two nulls as equal, so with the default null id only a
                // record whose bookId is null would be selected.
                data.isSelected = TextUtils.equals(readRecordId, data.bookId)
            }
        }
        // A full refresh is needed because every item's editMode flag changed, not just one cell.
        mViewBinding.rv.notifyDataSetChanged()
        // INVISIBLE rather than GONE keeps the title bar's space, so the list does not shift while
        // the overlay panel covers it.
        mViewBinding.clTitle.visibility = View.INVISIBLE
        showEditPanel()
    }

    private fun showDeleteDialog() {
        // The selection is captured before the dialog opens. An empty selection shows no dialog.
        val list = getSelectedRecords()
        if (list.isEmpty()) {
            return
        }
        ShelfMR.get().readRecordDeleteDialog()
            .withDismissCallback {
            }
            .onSure {
                it.dismiss()
                // Deletion is passed to the view model. The list is not changed here.
                mViewModel.deleteRecords(list)
            }.start()
    }

    fun createItemCell(vo: UserReadRecordVo): RecyclerCell<UserReadRecordVo> {
        return RecyclerCell<UserReadRecordVo>().apply {
            viewClass = ReadRecordItemComp::class.java
            viewData = vo
            setActionListener(itemListener)
        }
    }

    private fun buildItemCells(list: List<UserReadRecordVo>): List<RecyclerCell<*>> {
        // contentPosition is the index within this batch, so an appended page starts again at "0".
        return list.mapIndexed { index, record ->
            record.contentPosition = "$index"
            record.mOrigin = sourceNode?.origin
            // A header shows only when the date changes. Example: titles A, A, B give true, false,
            // true; a next page starting with B gives false, because lastDateTitle is still B.
            record.showTitle = record.dateTitle != lastDateTitle
            lastDateTitle = record.dateTitle
            createItemCell(record)
        }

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
        // Reloading in edit mode would rebuild the cells and drop the user's selection, so it is
        // skipped then.
        if (!mViewModel.isEditMode()) {
            mViewModel.reloadRecords()
        }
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

    fun exitEditMode() {
        // The early return makes this harmless to call from observers whether or not edit mode is
        // on.
        if (!mViewModel.isEditMode()) {
            return
        }
        mViewModel.setEditMode(false)
        mViewBinding.rv.allCells?.takeIf {
            it.isNotEmpty()
        }?.forEach { item ->
            if (item.viewClass.isSubclassOf(ReadRecordItemComp::class.java)) {
                val data = item.viewData as UserReadRecordVo
                data.editMode = false
                data.isSelected = false
            }
        }
        mViewBinding.rv.notifyDataSetChanged()
        mViewBinding.clTitle.visibility = View.VISIBLE
        removeEditPanel()
    }


    /**
     * Uses a safe cast, so a cell of the right view class without a UserReadRecordVo is skipped
     * rather than failing.
     */
    fun getSelectedRecords(): List<UserReadRecordVo> {
        return mViewBinding.rv.allCells.filter {
            it.viewClass.isSubclassOf(ReadRecordItemComp::class.java)
                    && (it.viewData as? UserReadRecordVo)?.isSelected == true
        }.map {
            (it.viewData as UserReadRecordVo)
        }
    }

    override fun initImmersionBar() {
        // 支持状态栏沉浸
        getImmersionBar().transparentStatusBar()
            .navigationBarColor(
                R.color.common_card_FFFFFFFF
            )
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    fun getAllItemRecords(): List<UserReadRecordVo> {
        return mViewBinding.rv.allCells.filter {
            it.viewClass.isSubclassOf(ReadRecordItemComp::class.java)
        }.map {
            (it.viewData as UserReadRecordVo)
        }
    }

    fun removeEditPanel() {
        (editPanelComp?.parent as? ViewGroup)?.removeView(editPanelComp)
        editPanelComp = null
    }

    override fun subscribeEvent(
        owner: LifecycleOwner,
        lifecycleTag: String
    ) {
        super.subscribeEvent(owner, lifecycleTag)
        // A change of account means a different record list, so the list is reloaded.
        AccountRepository.getInstance().user.observe(owner) {
            //监听用户信息变化，刷新列表
            mViewModel.reloadRecords()
        }
    }


    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.getRecordsLiveData().observe(lifecycleOwner) { recordList ->
            if (recordList.isNullOrEmpty()) {
                mViewBinding.rv.removeAllCells()
                // The empty state's primary action closes this screen and opens the main screen on
                // the "store" tab.
                mViewModel.statusController.showEmpty()
                    .setImageOverride(ThemeResourceProvider.emptyIconRes() ?: R.drawable.bbase_ic_empty)
                    .setSubtitle(resources.getString(R.string.shelf_no_read_record))
                    .setTitle(resources.getString(R.string.shelf_to_store))
                    .setActionListener(object : StatusComponent.StatusActionListener {
                        override fun onPrimaryAction() {
                            finish()
                            MainMR.get().main().apply {
                                selectedTab = "store"
                            }.start()
                        }
                    })
                    .dispatch()
                mViewBinding.tvEdit.visibility = View.GONE
                // With no records left, edit mode is closed so the panel does not stay over an
                // empty screen.
                exitEditMode()
            } else {
                mViewBinding.tvEdit.visibility = View.VISIBLE
                mViewBinding.rv.removeAllCells()
                // Reset so the first record of a rebuilt list always shows its date header.
                lastDateTitle = null
                mViewBinding.rv.addCells(buildItemCells(recordList))
                mViewBinding.rv.scrollToPosition(0)
                // A full rebuild creates records with edit mode off, so the view-model flag and
                // panel are cleared to match.
                exitEditMode()
                mViewBinding.dzRefreshLayout.finishDzLoadMoreSuccess(mViewModel.isHasMore())
            }
        }
        mViewModel.getMoreRecordsLiveData().observe(lifecycleOwner) { recordList ->
            recordList?.let {
                // Appended without resetting lastDateTitle, so headers continue from the previous
                // page.
                mViewBinding.rv.addCells(buildItemCells(it))
            }
            mViewBinding.dzRefreshLayout.finishDzLoadMoreSuccess(mViewModel.isHasMore())
        }
    }

    fun setAllSelected(selected: Boolean) {
        mViewBinding.rv.allCells.forEach {
            // Matches only cells whose view class is exactly ReadRecordItemComp, unlike the
            // isSubclassOf checks used elsewhere.
            if (it.viewClass == ReadRecordItemComp::class.java) {
                (it.viewData as UserReadRecordVo).apply {
                    // Also re-syncs editMode from the view model on every record being selected or
                    // cleared.
                    editMode = mViewModel.isEditMode()
                    isSelected = selected
                }
            }
        }
        mViewBinding.rv.notifyDataSetChanged()
    }

    fun showEditPanel() {
        // The panel is added to the window's content frame, full size, so it draws above the
        // activity layout.
        findViewById<FrameLayout>(android.R.id.content)?.let {
            val comp = EditPanelComp(it.context).apply {
                id = R.id.shelf_edit_panel_comp
                setShowBack()
                setEditCallBack(object : EditPanelComp.EditPanelListener {
                    override fun onClose() {
                        exitEditMode()
                    }

                    override fun onSelectAllChange(selectAll: Boolean) {
                        setAllSelected(selectAll)
                        refreshEditPanel()
                    }

                    override fun onDelete() {
                        showDeleteDialog()
                    }
                })
            }
            it.addView(
                comp, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            editPanelComp = comp
            // Sends the starting selection to the panel at once, for example the record chosen by
            // a long press.
            refreshEditPanel()
        }
    }

    private fun refreshEditPanel() {
        val selectedList = getSelectedRecords()
        // The panel gets the selected records and the total record count; both are read fresh from
        // the cells each time.
        val shelfState = ShelfState().apply {
            list = selectedList
            count = getAllItemRecords().size
        }
        editPanelComp?.bindData(shelfState)
    }

    override fun handleBackPressedSuper() {
        // Back does nothing while a load runs. In edit mode it leaves edit mode instead of closing
        // the screen.
        if (mViewModel.isLoading()) {
            return
        }
        if (mViewModel.isEditMode()) {
            exitEditMode()
            return
        }
        super.handleBackPressedSuper()
    }
}
