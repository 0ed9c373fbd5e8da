package com.dz.platform.push

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.startup.SplashKV
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.business.main.MainApp
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.track.tracker.Tracker
import com.dz.foundation.router.Router
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import vendorpush.VendorPush

/**
 * Push from the start on a vivo phone: the splash registers the vivo channel (VivoModule's
 * provider) and reports its id to the server; a message the vendor hands to VivoPushReceiver shows
 * its notification, and its tap opens the app at the book the message names.
 */
@RunWith(RobolectricTestRunner::class)
class PushStartTest {
    private lateinit var fixture: MainApp
    private val app get() = RuntimeEnvironment.getApplication()
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun setUp() {
        fixture = MainApp(init = false)
        Tracker.enabled = false
        ReflectionHelpers.setStaticField(selvirex.PushRegistrar::class.java, "registered", false)
    }

    /** The app keeps its open activities in a static list: the pages are closed again. */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        fixture.stop()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    @Test
    fun vivoChannelRegistersAtStartAndATappedPushOpensTheScreenItNames() {
        ShadowBuild.setManufacturer("vivo")
        SplashKV.agreePrivacyPolicy = true
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().also { opened += it }.get()
        val token = VendorPush.token("vivo", app, app.packageName)
        fixture.waitFor(100) { BaseKv.userId.isNotEmpty() && fixture.server.pushIdOf(BaseKv.userId) != null }
        assertEquals("4:$token", fixture.server.pushIdOf(BaseKv.userId))
        splash.finish()
        while (shadowOf(app).nextStartedActivity != null) continue

        // the vendor hands a message to the app's receiver: its notification shows
        val param = """{"type":"book_detail","param":"{\"bookId\":\"11001\"}","pushId":"p1","jobId":"j1"}"""
        val open = Intent(Intent.ACTION_VIEW, Uri.parse("dz://${app.packageName}?from=vivo"))
            .putExtra("from", "vivo").putExtra("param", param)
        app.sendBroadcast(Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE).setPackage(app.packageName)
            .putExtra("title", "新书上架").putExtra("content", "点击查看")
            .putExtra("skipType", 3).putExtra("skipContent", open.toUri(Intent.URI_INTENT_SCHEME)))
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("新书上架", shadowOf(notification).contentTitle)

        // the tap: the receiver opens the link, which the splash handles
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name,
            app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
        val pushed = Robolectric.buildActivity(SplashActivity::class.java, opened).setup().also { this.opened += it }.get()
        var main: Intent? = null
        fixture.waitFor(100) { shadowOf(pushed).nextStartedActivity?.also { main = it } != null }
        assertEquals(MainActivity::class.java.name, main?.component?.className)

        // the home page follows the link to the book it names
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().also { this.opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(BookDetailActivity::class.java.name, next?.component?.className)
        assertEquals("11001", Router.getInstance().restoreIntent<BookDetailIntent>(next).bookId)
    }
}
