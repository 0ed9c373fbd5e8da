/*
 * Paged list of obtain records built on BaseRldActivity: initData gives the recycler and refresh
 * layout to the base class and starts the first load with a loading state. Every RechargeRecordVo
 * received becomes a RecyclerCell drawn by KdObtainRecordsItemComp, with null items left out.
 * onPageChanged passes the base class's page states to the view model's status controller as
 * content, an error, or an empty page with its own subtitle. The status component sits under the
 * title layout, and the lifecycle overrides wrap their super calls in NBS agent calls.
 */
package com.dz.business.personal.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.RechargeRecordVo
import com.dz.business.personal.data.KdObtainRecordsBean
import com.dz.business.personal.databinding.PersonalKdObtianRecordsActivityBinding
import com.dz.business.personal.ui.component.KdObtainRecordsItemComp
import com.dz.business.personal.vm.KdObtainRecordsActivityVM
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class KdObtainRecordsActivity :
    BaseRldActivity<PersonalKdObtianRecordsActivityBinding, KdObtainRecordsActivityVM, KdObtainRecordsBean, RechargeRecordVo>() {

    override fun initData() {
        // Both views are handed to the base class first so they are in place when
        // refreshWithLoading starts the first request.
        setRecyclerView((mViewBinding as PersonalKdObtianRecordsActivityBinding).rvList)
        setRefreshLayout((mViewBinding as PersonalKdObtianRecordsActivityBinding).dzRefreshLayout)
        (mViewModel as KdObtainRecordsActivityVM).refreshWithLoading()
    }

    override fun initListener() {
    }

    override fun buildCells(dataList: List<RechargeRecordVo?>?): MutableList<RecyclerCell<*>> {
        // A null list maps to no cells and null records are dropped, so [null, r] gives one cell.
        val records = dataList.orEmpty().filterNotNull()
        return records.map { createRechargeCell(it) }.toMutableList()
    }

    override fun onPageChanged(newPage: Int) {
        // Only states 1, 3 and 4 are handled; any other value changes nothing.
        when (newPage) {
            1 -> {
                (mViewModel as KdObtainRecordsActivityVM).statusController.showContent().dispatch()
            }

            4 -> {
                val errorInfo = (mViewModel as KdObtainRecordsActivityVM).requestError
                // State 4 shows an error only when requestError is set; otherwise the current
                // status view stays.
                if (null != errorInfo) {
                    (mViewModel as KdObtainRecordsActivityVM).statusController.showError(errorInfo).dispatch()
                }
            }

            // The refresh indicator is ended with false before the empty view with its subtitle is
            // shown.
            3 -> {
                (mViewBinding as PersonalKdObtianRecordsActivityBinding).dzRefreshLayout.finishDzRefresh(false)
                (mViewModel as KdObtainRecordsActivityVM).statusController.showEmpty().setSubtitle("暂无看点获得记录").dispatch()
            }
        }
    }

    /**
     * The status views are positioned with bellow against layoutTitle instead of covering the
     * whole screen.
     */
    override fun createStatusComponent(): StatusComponent = StatusComponent.createForActivity(this)
        .bellow((mViewBinding as PersonalKdObtianRecordsActivityBinding).layoutTitle)

    /**
     * The record becomes the cell's view data, and KdObtainRecordsItemComp is set as the class
     * that renders it.
     */
    private fun createRechargeCell(vo: RechargeRecordVo): RecyclerCell<*> = RecyclerCell<Any>().apply {
        setViewClass(KdObtainRecordsItemComp::class.java)
        setViewData(vo)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Agent calls wrap super.onCreate so that the timing includes the base class's setup.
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
}
