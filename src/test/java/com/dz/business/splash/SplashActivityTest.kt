package com.dz.business.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.click.ThrottledClickListener
import app.service2.ServiceProvider
import app.startup.SplashKV
import com.dz.business.base.splash.SplashMR
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.ui.PrivacyPolicyBasicDialog
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.splash.ui.PrivacyPolicyHoldDialog
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.track.tracker.Tracker
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedMessageQueue
import java.util.concurrent.TimeUnit
import com.dz.reader.TestApp

/**
 * The start as Android runs it: the launcher intent of the manifest opens SplashActivity, which
 * asks for the privacy policy on a first launch, then runs the init request against the local
 * server and opens MainActivity through MainMR.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private lateinit var fixture: TestApp
    private var controller: ActivityController<SplashActivity>? = null
    private val app get() = RuntimeEnvironment.getApplication()
    // agreeing starts the Sensors SDK, whose crash handler would end the test JVM
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun setUp() {
        fixture = TestApp(init = false)
        BaseKv.appInitialized = false
        BaseKv.agreeBasicPrivacy = false
        SplashKV.agreePrivacyPolicy = false
        Tracker.enabled = false
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        fixture.stop()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        controller = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        return controller!!.get()
    }

    /** Runs the main looper (requests, the 3 s timeout) until the splash starts its next screen. */
    private fun nextScreen(activity: SplashActivity): Intent? {
        for (i in 0 until 200) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        return null
    }

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** A tap on the view with that id inside the given view, past the app's double-tap guard. */
    private fun click(root: View, id: Int) {
        ThrottledClickListener.lastGlobalClickTime = 0L
        ThrottledClickListener.lastClickKey = ""
        TestApp.tap(root.findViewById(id))
    }

    @Test
    fun firstLaunchAsksForThePrivacyPolicyAndAgreeingGoesOnToMain() {
        val activity = launch()
        assertTrue(find(activity.window.decorView, PrivacyPolicyDialog::class.java)!!.isShown)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(Tracker.enabled)

        click(activity.window.decorView, R.id.btn_agree)
        assertTrue(SplashKV.agreePrivacyPolicy)
        // AppModule.onAgreeProtocol(true) reached the modules: the tracker starts only then
        assertTrue(Tracker.enabled)
        assertEquals(MainActivity::class.java.name, nextScreen(activity)?.component?.className)
        assertTrue(BaseKv.appInitialized)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLaunchSkipsTheDialogRunsTheInitRequestAndOpensMain() {
        SplashKV.agreePrivacyPolicy = true
        val launches = BaseKv.launchNum
        val activity = launch()
        assertNull(find(activity.window.decorView, PrivacyPolicyDialog::class.java))

        assertEquals(MainActivity::class.java.name, nextScreen(activity)?.component?.className)
        // the server registered the app: its user id and tab list are kept
        assertNotEquals("", BaseKv.userId)
        assertEquals("[\"shelf\",\"store\",\"personal\"]", BaseKv.mainTabList)
        assertEquals(launches + 1, BaseKv.launchNum)
    }

    @Test
    fun refusingThePrivacyPolicyExitsTheApp() {
        val activity = launch()
        // (performClick: the refusal ends the process, whose queued exit must go before the looper runs again)
        activity.window.decorView.findViewById<View>(R.id.btn_refuse).performClick()
        // the exit ends the process 200 ms later: drop it (and skip the teardown that would run it)
        (shadowOf(Looper.getMainLooper().queue) as ShadowPausedMessageQueue).reset()
        controller = null
        assertFalse(SplashKV.agreePrivacyPolicy)
        assertFalse(Tracker.enabled)
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun holdAndBasicDialogsKeepTheirChoiceAndBasicModeSkipsThePolicy() {
        val activity = launch()
        val agreed = mutableListOf<String>()
        SplashMR.get().privacyPolicyHold().apply { agree = { agreed += "hold" } }.start()
        ShadowLooper.idleMainLooper()
        click(find(activity.window.decorView, PrivacyPolicyHoldDialog::class.java)!!, R.id.tv_determine)
        assertTrue(SplashKV.agreePrivacyPolicy)

        SplashMR.get().privacyPolicyBasic().apply { agree = { agreed += "basic" } }.start()
        ShadowLooper.idleMainLooper()
        click(find(activity.window.decorView, PrivacyPolicyBasicDialog::class.java)!!, R.id.btn_agree)
        assertTrue(BaseKv.agreeBasicPrivacy)
        assertEquals(listOf("hold", "basic"), agreed)

        // in basic mode a full-service page asks to switch; switching restarts through the splash
        ServiceProvider.instance.prepare()
        ShadowLooper.idleMainLooper()
        click(activity.window.decorView, com.dz.business.base.R.id.btn_sure)
        assertFalse(BaseKv.agreeBasicPrivacy)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // a launch in basic service mode goes on without the policy dialog
        BaseKv.agreeBasicPrivacy = true
        SplashKV.agreePrivacyPolicy = false
        controller?.pause()?.stop()?.destroy()
        val next = launch()
        assertNull(find(next.window.decorView, PrivacyPolicyDialog::class.java))
        assertEquals(MainActivity::class.java.name, nextScreen(next)?.component?.className)
    }
}
