/*
 * Shows the privacy settings list built by the view model and keeps single rows current. initView
 * adds the cells once, initListener observes storageItem and cameraItem and pushes each new value
 * into the list through updateCell, and every onResume asks the view model to refreshItems. The
 * other overrides only bracket superclass calls with NBS instrumentation.
 */
package com.dz.business.personal.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalPrivacySettingActivityBinding
import com.dz.business.personal.vm.PrivacySettingActivityVM
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class PrivacySettingActivity :
    BaseActivity<PersonalPrivacySettingActivityBinding, PrivacySettingActivityVM>() {

    override fun initView() {
        // Cells are added without clearing first, so a second call on the same instance would show
        // every row twice.
        val items = mViewModel.buildItemList()
        mViewBinding.rv.addCells(items)
    }

    override fun initData() {
    }

    override fun initListener() {
        // Both observers use the activity as lifecycle owner, so values arrive only while it is at
        // least started and the observers are dropped on destroy.
        mViewModel.storageItem.observe(this){
            mViewBinding.rv.updateCell(mViewModel.state,it)
        }
        mViewModel.cameraItem.observe(this){
            mViewBinding.rv.updateCell(mViewModel.pageStyle,it)
        }
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // Runs after super.onResume on every return to the page, not only the first show; any
        // emission this causes reaches the observers registered in initListener.
        mViewModel.refreshItems()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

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
