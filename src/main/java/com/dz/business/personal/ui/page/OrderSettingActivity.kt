/*
 * Shows a settings list whose cells come from the view model's buildItemList. The list is built
 * once in initView and rebuilt whenever the view model's subscriptionEnabled LiveData emits true.
 * A change of the signed-in user, seen through AccountRepository, asks the view model to refresh
 * its items. The lifecycle, touch and key overrides only wrap the superclass calls with NBS
 * instrumentation.
 */
package com.dz.business.personal.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalOrderSettingActivityBinding
import com.dz.business.personal.vm.OrderSettingActivityVM
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.login2.AccountRepository

@NBSInstrumented
class OrderSettingActivity : BaseActivity<PersonalOrderSettingActivityBinding,
        OrderSettingActivityVM>() {
    override fun initView() {
        refreshCells()
    }

    /**
     * Clears every cell before adding the newly built list, so repeated calls replace the rows
     * rather than appending a second copy.
     */
    fun refreshCells() {
        mViewBinding.rv.removeAllCells()
        val items = mViewModel.buildItemList()
        mViewBinding.rv.addCells(items)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        // Each emission of the user LiveData triggers refreshItems, including the current value
        // delivered on observe if one is already set; the observer is bound to the given owner and
        // is removed with that lifecycle.
        AccountRepository.getInstance().user.observe(owner){
            mViewModel.refreshItems()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.subscriptionEnabled.observe(lifecycleOwner) {
            // A false emission leaves the existing cells untouched; only true causes a rebuild.
            if (it) {
                refreshCells()
            }
        }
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
