package com.dz.business.personal

import android.app.Activity
import android.view.View
import com.dz.business.personal.ui.PersonalFragment
import android.os.Looper
import app.click.ThrottledClickListener
import app.event2.FragmentHost
import com.dz.business.main.TestShelfService
import registry.ModuleRegistry
import shelf.ShelfContract
import app.request.ApiHolder
import app.startup.SplashKV
import com.dz.business.base.utils.AppInfoUtils
import com.google.gson.Gson
import com.dz.business.base.main.MainMR
import com.dz.business.base.splash.data.InitBean
import com.dz.business.main.ui.MainActivity
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnSuccess
import kv.BaseKv
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import server.ApiServer
import session.TrackKv

/**
 * The app as the splash leaves it: the local API server, the init request (1001) whose answer names
 * the bottom tabs, then MainActivity through MainMR; the personal module's own tab service
 * (PersonalModule registers PersonalModuleEntry) gives the personal page.
 */
class PersonalApp {
    val server: ApiServer = ApiServer.start(0)
    private val controllers = mutableListOf<ActivityController<*>>()

    init {
        BaseKv.testHost = server.baseUrl
        TrackKv.logServer = "http://127.0.0.1:${server.port}"
        TrackKv.sensorsServerUrl = "http://127.0.0.1:${server.port}/sa"
        BaseKv.token = ""
        BaseKv.userId = ""
        // the user agreed to the privacy policy on the splash (until then the account pages are closed)
        SplashKV.agreePrivacyPolicy = true
        ThrottledClickListener.lastGlobalClickTime = 0L
        ThrottledClickListener.lastClickKey = ""
        // the shelf and store pages come with their own modules; the main tests' stand-ins fill their tabs
        ModuleRegistry.register(ShelfContract::class.java, TestShelfService::class.java)
        // the init request and what the splash keeps of its answer (InitUtil): tabs, landing, user
        var ended = false
        ApiHolder.create().fetchInit().withParams().setOnSuccess { init ->
            val bean = init.data!!
            BaseKv.mainTabList = Gson().toJson(bean.showBottomBarList)
            bean.landingConfInfoVo?.let { InitBean.setLandingConfig(it) }
            bean.userInfoVo?.let { AppInfoUtils.updateUserInfo(it) }
        }.setOnEnd { ended = true }.execute()
        waitFor { ended }
    }

    fun stop() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        BaseKv.testHost = ""
        BaseKv.mainTabList = ""
        BaseKv.token = ""
        BaseKv.userId = ""
        SplashKV.agreePrivacyPolicy = false
    }

    /** MainActivity as the splash starts it. */
    fun openMain(): MainActivity {
        MainMR.get().main().start()
        return startNext(MainActivity::class.java)
    }

    /** The next activity the app asked for, which must be of [cls], started and resumed. */
    fun <T : Activity> startNext(cls: Class<T>): T {
        idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, started?.component?.className)
        val controller = Robolectric.buildActivity(cls, started).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity with its personal tab selected, and the personal page once its user has loaded. */
    fun openPersonalTab(): PersonalFragment {
        val main = openMain()
        val bar = main.mViewBinding.bottomBar
        bar.tabContainer.getChildAt(bar.tabItems.indexOfFirst { it.tabName == "personal" }).performClick()
        idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single()
        waitFor { page.mViewModel.userInfoLoaded.value == true }
        return page
    }

    /** A tap that comes after the app's double-tap guard window. */
    fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        idle()
    }

    /** Runs the main looper until [done] holds (requests answer on the main looper). */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }
}
