package com.dz.business.recharge

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import api.PersonalModuleApi
import app.click.ThrottledClickListener
import app.event2.FragmentHost
import com.alipay.sdk.app.PayTask
import com.dz.business.base.main.MainMR
import com.dz.business.main.TestPersonalService
import com.dz.business.main.TestShelfService
import com.dz.business.main.ui.MainActivity
import app.request.ApiHolder
import app.startup.SplashKV
import com.dz.business.base.utils.AppInfoUtils
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnSuccess
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import kv.BaseKv
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import registry.ModuleRegistry
import server.ApiServer
import session.TrackKv
import shelf.ShelfContract
import java.time.Duration

/**
 * The app as the splash leaves it (a user from the init request, MainActivity open), and the
 * pages that the recharge routes start over it, each built from the intent the app fired.
 */
class RechargeApp {
    val server: ApiServer = ApiServer.start(0)
    private val controllers = mutableListOf<ActivityController<*>>()

    init {
        BaseKv.testHost = server.baseUrl
        // the user agreed to the privacy policy on the first launch (guests may not pay)
        SplashKV.agreePrivacyPolicy = true
        BaseKv.token = ""
        BaseKv.userId = ""
        TrackKv.logServer = "http://127.0.0.1:${server.port}"
        TrackKv.sensorsServerUrl = "http://127.0.0.1:${server.port}/sa"
        BaseKv.mainTabList = "[\"shelf\",\"store\",\"personal\"]"
        ThrottledClickListener.lastGlobalClickTime = 0L
        ThrottledClickListener.lastClickKey = ""
        PayTask.paid = false
        PayTask.paidOrders.clear()
        ModuleRegistry.register(ShelfContract::class.java, TestShelfService::class.java)
        ModuleRegistry.register(PersonalModuleApi::class.java, TestPersonalService::class.java)
        initUser()
        MainMR.get().main().start()
        next(MainActivity::class.java)
    }

    /** The init request (1001) the splash makes, whose user the splash keeps for the next requests. */
    private fun initUser() {
        var ended = false
        ApiHolder.create().fetchInit().withParams()
            .setOnSuccess { resp -> resp.data?.userInfoVo?.let { AppInfoUtils.updateUserInfo(it) } }
            .setOnEnd { ended = true }.execute()
        until { ended }
        check(BaseKv.userId.isNotEmpty())
    }

    /** The activity the app started last, built from the intent it fired. */
    fun <T : Activity> next(cls: Class<T>): T {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(started?.component?.className == cls.name) { "started ${started?.component} instead of $cls" }
        val controller = Robolectric.buildActivity(cls, started).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    fun controllerOf(activity: Activity): ActivityController<*> = controllers.first { it.get() === activity }

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper until [done] holds (requests answer on other threads). */
    fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            idle(10)
            Thread.sleep(10)
        }
    }

    /** Clicks are throttled app-wide: let time pass first. */
    fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        view.performClick()
        idle()
    }

    inline fun <reified T : PDialogComponent<*>> dialogOn(activity: Activity): T? {
        val decor = activity.window.decorView as FrameLayout
        for (i in 0 until decor.childCount) {
            val wrapper = decor.getChildAt(i) as? FrameLayout ?: continue
            val child = if (wrapper.childCount > 0) wrapper.getChildAt(0) else null
            if (child is T) return child
        }
        return null
    }

    fun close() {
        controllers.reversed().forEach { c ->
            runCatching { c.pause().stop().destroy() }
        }
        server.stop()
        PayTask.paid = false
        SplashKV.agreePrivacyPolicy = false
        BaseKv.testHost = ""
        BaseKv.mainTabList = ""
    }
}
