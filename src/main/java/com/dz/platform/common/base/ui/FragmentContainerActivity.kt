/*
 * Activity that hosts one PBaseFragment subclass, whose Class object travels in the intent extras
 * under FRAGMENT_CLAZZ_KEY. PBaseActivity.onCreate runs initPage, which calls initView here.
 * initView reads the class and, unless a fragment tagged with that class name already exists,
 * builds it with the intent extras as arguments and adds it over android.R.id.content. The route
 * intent is fetched from the Router once and then cached. The lifecycle and input overrides only
 * wrap the super calls with instrumentation begin/end calls.
 */
package com.dz.platform.common.base.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * fragment-->activity的通用容器，通过 fragmentClazz 参数传入fragment的class
 */
@NBSInstrumented
internal class FragmentContainerActivity : PBaseActivity() {
    override fun initWindow() {
    }

    override fun initState() {
    }

    override fun initImmersionBar() {
    }

    public override fun getMaxInstanceSize(): Int {
        // Because the limit is Int.MAX_VALUE, finishExcessInstances never finds too many
        // containers, so any number of them can stack.
        return Int.MAX_VALUE
    }

    override fun loadView() {
    }

    override fun initData() {
    }

    override fun initView() {
        try {
            val extras = intent.extras ?: return
            // If the extra is missing, this yields null and nothing is added; a value of another
            // type throws ClassCastException, which the catch below logs.
            val fragmentClass = extras.getSerializable(FRAGMENT_CLAZZ_KEY) as Class<out PBaseFragment>?
            fragmentClass?.let {
                // launchFragment uses the class name as the tag, so a fragment the FragmentManager
                // restored after recreation is not added a second time.
                if (supportFragmentManager.findFragmentByTag(it.name) == null) {
                    launchFragment(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initListener() {
    }

    fun launchFragment(c: Class<out PBaseFragment>) {
        // This needs a public no-argument constructor; a failure throws, and initView's catch logs
        // it when called from there.
        val fragment: Fragment = c.newInstance()
        fragment.setArguments(this.intent.getExtras())

        val supportFragmentManager = this.supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()

        // 切换的fragment
        transaction.add(android.R.id.content, fragment, fragment.javaClass.getName())
        transaction.show(fragment)
        transaction.commit()
    }

    private var routeIntent: RouteIntent? = null
    /**
     * This separate flag lets a null result from restoreIntent be cached too, so the lookup runs
     * only once.
     */
    private var routeIntentRestored = false

    /**
     * The route intent this page was opened with, taken once from the IntentStore and kept.
     */
    fun getRouteIntent(): RouteIntent? {
        if (!routeIntentRestored) {
            routeIntentRestored = true
            routeIntent = Router.getInstance().restoreIntent(intent)
        }
        return routeIntent
    }

    public override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event)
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

    companion object {
        const val FRAGMENT_CLAZZ_KEY: String = "fragmentClazz"
    }
}
