/*
 * Activity that shows a PDialogComponent as a full-screen page. loadComponent builds the component
 * through its public Context constructor, initializes it from the route intent, or an empty
 * RouteIntent when none is restored, and shows it. The window fills the screen, does not finish on
 * outside touches and hides the status bar. Enter and exit use fixed animations that ignore the
 * target, and the lifecycle overrides only add instrumentation around the super calls.
 */
package com.dz.platform.common.base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.component.PPageComponent
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.lang.reflect.Constructor

/**
 * 弹框activity
 */
@NBSInstrumented
class PBaseDialogActivity : PageComponentActivity() {
    /**
     * Assigned in loadComponent; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var page: PDialogComponent<*>
    override fun loadComponent(componentClazzP: Class<PPageComponent<*>?>) {
        // The cast is unchecked; a class that is not a PDialogComponent fails only at the cast
        // below, and a class without a public Context constructor makes getConstructor throw
        // NoSuchMethodException.
        val componentClazz = componentClazzP as Class<PDialogComponent<*>?>
        val constructor: Constructor<out Any?> = componentClazz.getConstructor(Context::class.java)
        page = constructor.newInstance(this) as PDialogComponent<*>

        // The empty RouteIntent fallback ensures doInitByIntent never receives null.
        page.doInitByIntent(getRouteIntent() ?: RouteIntent())
        page.show()
    }

    override fun initWindow() {
        val window = window
        val params = window.attributes
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        // Prevents the activity from finishing when a touch lands outside the window.
        setFinishOnTouchOutside(false)
    }

    override fun initImmersionBar() {
        // Runs right after initWindow in initPage, so the status bar is hidden before the view is
        // loaded.
        getImmersionBar().hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }

    public override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event)
    }

    /**
     * The intent is ignored, so every dialog slides in from the right while the outgoing page
     * keeps its place.
     */
    override fun overrideEnterAnimation(intent: Intent?) {
        overridePendingTransition(
            com.dz.platform.common.R.anim.common_ac_in_from_right,
            com.dz.platform.common.R.anim.common_ac_out_keep
        )
    }

    /**
     * Both directions use the keep animation, so closing shows no slide.
     */
    override fun overrideExitAnimation() {
        overridePendingTransition(
            com.dz.platform.common.R.anim.common_ac_out_keep,
            com.dz.platform.common.R.anim.common_ac_out_keep
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns();
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop()
    }
}
