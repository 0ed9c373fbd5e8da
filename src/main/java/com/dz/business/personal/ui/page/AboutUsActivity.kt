/*
 * Shows a fixed list of rows: when the view is set up, the view model builds a list of cells and
 * the activity adds them to the rv list in its binding. The activity loads no data and handles no
 * clicks itself. The lifecycle, touch and key overrides only wrap the base class calls with NBS
 * instrumentation hooks, with a Begin call before super and an End call after it where both exist.
 */
package com.dz.business.personal.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalAboutusActivityBinding
import com.dz.business.personal.vm.AboutUsActivityVM
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * @Description 关于我们
 */
@NBSInstrumented
class AboutUsActivity :
    BaseActivity<PersonalAboutusActivityBinding, AboutUsActivityVM>() {
    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        // Rows come only from the view model and are added in one addCells call, so adding or
        // reordering rows is done in buildItemList.
        val list = mViewModel.buildItemList()
        mViewBinding.rv.addCells(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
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
        // onStop has a single stop hook placed before super, unlike the Begin and End pairs around
        // the other lifecycle calls.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }
}
