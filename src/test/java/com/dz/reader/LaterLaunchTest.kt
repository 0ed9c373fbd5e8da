package com.dz.reader

import app.startup.SplashKV
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.business.store.ui.page.StoreFragment
import com.dz.business.track.tracker.Tracker
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A later launch (issue 25, point 4): the privacy policy was agreed on an earlier launch, so the
 * splash shows no dialog and hands the agreement on itself: the tracker starts, and the first
 * click on a store book reaches the log server (the local API server, where TrackKv points).
 */
@RunWith(RobolectricTestRunner::class)
class LaterLaunchTest {
    private lateinit var app: TestApp
    // the agreement starts the Sensors SDK, whose crash handler would end the test JVM
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun setUp() {
        app = TestApp(init = false)
        Tracker.enabled = false
    }

    @After
    fun tearDown() {
        app.stop()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    private val application get() = RuntimeEnvironment.getApplication()

    /** The launcher's start: SplashActivity from the manifest's launcher intent. */
    private fun launch(): SplashActivity {
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    /** MainActivity as the splash opens it, and the books its store shows first. */
    private fun storeBooks(): List<BookStyleSingle1Comp> {
        app.waitFor(100) { shadowOf(application).peekNextStartedActivity() != null }
        val main = app.startNext(MainActivity::class.java)
        val store = main.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single()
        app.waitFor { store.mViewModel.fragments.isNotEmpty() }
        val rv = (store.mViewModel.fragments[0] as StoreChannelFragment).mViewBinding.rv
        app.waitFor { rv.childCount > 2 }
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filterIsInstance<BookStyleSingle1Comp>()
    }

    /** The decoded events the log server kept from [path] that [match]. */
    private fun logs(path: String, match: (JsonObject) -> Boolean) = app.server.logEvents().filter { it.path == path && match(it.json) }.map { it.json }

    @Test
    fun aLaterLaunchStartsTheTrackerAndItsFirstClickReachesTheLogServer() {
        assertTrue(SplashKV.agreePrivacyPolicy)
        launch()
        assertTrue(Tracker.enabled)

        val book = storeBooks().first()
        app.tap(book)
        app.waitFor { logs("/clientlog_bgdj.php") { it["tag"]?.asInt == 105 && it["action"]?.asString == "2" }.isNotEmpty() }
        val click = logs("/clientlog_bgdj.php") { it["action"]?.asString == "2" }.single()
        assertEquals(book.mData!!.id, click["content_id"].asString)
        assertEquals(book.mViewBinding.tvBookName.text.toString(), click["content_name"].asString)
    }

    @Test
    fun theLogServerKeepsTheDecodedEventsOfAFirstLaunchAndAnswersSuccess() {
        SplashKV.agreePrivacyPolicy = false
        val splash = launch()
        app.tap(app.dialogOn<PrivacyPolicyDialog>(splash)!!.findViewById(com.dz.business.splash.R.id.btn_agree))
        storeBooks()
        // LogPoster's AES hex form fields, decoded: the launch and the store page the app opened on
        app.waitFor(500) { logs("/clientlogpd.php") { it["ptype"]?.asString == "store" }.isNotEmpty() }
        val launch = logs("/clientlogpd.php") { it["event"]?.asString == "app_launch" }.single()
        assertEquals(application.packageName, launch["pkna"].asString)
        assertTrue(launch["pubmap"].asJsonObject.has("vip_type"))
        // each post was answered as a success: none was sent again to the retry log
        assertFalse(app.server.logEvents().any { it.path == "/client_standard_log.php" })
    }
}
