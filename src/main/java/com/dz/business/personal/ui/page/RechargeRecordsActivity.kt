/*
 * Lists the user's recharge order records in a pull-to-refresh list built on BaseRldActivity.
 * initData hands the base class the recycler view and refresh layout and starts the first load
 * with a loading indicator. buildCells turns a list of OrderRecordVo into RecordItemComp cells,
 * and onPageChanged maps a numeric page state onto the view model's status controller to show
 * content, an empty view or an error view. The remaining overrides only bracket superclass calls
 * with NBS instrumentation.
 */
package com.dz.business.personal.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.databinding.PersonalRechargeRecordsActivityBinding
import com.dz.business.personal.ui.component.RecordItemComp
import com.dz.business.personal.vm.RechargeRecordsVM
import com.dz.business.personal.data.RechargeRecords
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class RechargeRecordsActivity :
    BaseRldActivity<PersonalRechargeRecordsActivityBinding, RechargeRecordsVM, RechargeRecords, OrderRecordVo>() {

    override fun initData() {
        // The recycler view and refresh layout are registered before refreshWithLoading starts the
        // first request.
        setRecyclerView(mViewBinding.rvList)
        setRefreshLayout(mViewBinding.dzRefreshLayout)
        mViewModel.refreshWithLoading()
    }

    /**
     * Places the status view below the title bar, so the title stays visible while the empty or
     * error states are shown.
     */
    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.createForActivity(this)
            .bellow(mViewBinding.layoutTitle)
    }

    override fun initListener() {

    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
    }

    // 1: loading, 3: empty, 4: request error
    override fun onPageChanged(state: Int) {
        // State 1 shows the list content; any value without a branch, such as 2, falls to else and
        // leaves the current status view as it is.
        when (state) {
            1 -> {
                mViewModel.statusController
                    .showContent()
                    .dispatch()
            }

            3 -> {
                // The empty view gets a fixed subtitle string set here.
                mViewModel.statusController
                    .showEmpty()
                    .setSubtitle("暂无充值订单记录")
                    .dispatch()
            }

            4 -> {
                // When requestError is null no error view is dispatched, so the screen keeps
                // whatever status it showed before.
                mViewModel.requestError?.let {
                    mViewModel.statusController
                        .showError(it)
                        .dispatch()
                }
            }

            else -> Unit
        }
    }

    /**
     * A null list gives no cells and null entries are dropped, so [a, null, b] yields two cells
     * for a and b in that order; a new list is returned on each call.
     */
    override fun buildCells(data: List<OrderRecordVo?>?): MutableList<RecyclerCell<*>> {
        val list = ArrayList<RecyclerCell<*>>()
        (data.orEmpty().filterNotNull()).forEach {
            list.add(buildRecordItem(it))
        }
        return list
    }

    /**
     * Each cell pairs one record with RecordItemComp as its view class, and the record reaches the
     * component through setViewData.
     */
    fun buildRecordItem(
        it: OrderRecordVo,
    ): RecyclerCell<OrderRecordVo> {
        val recordItemCell = RecyclerCell<OrderRecordVo>()
        recordItemCell.setViewClass(RecordItemComp::class.java)
        recordItemCell.setViewData(it)
        return recordItemCell
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The begin and end instrumentation calls bracket super.onCreate so the measured span covers
     * the base class setup.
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

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
