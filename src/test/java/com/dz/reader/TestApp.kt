package com.dz.reader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import app.click.ThrottledClickListener
import com.alipay.sdk.app.PayTask
import app.request.BaseRequester
import app.service2.InitCallback
import com.dz.business.splash.utils.InitUtil
import app.settings.SettingsState
import app.startup.SplashKV
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.shelf.ui.component.ShelfBookItemGridComp
import com.dz.business.base.main.MainMR
import com.dz.business.base.splash.data.InitBean
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.main.ui.MainActivity
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.network.RequestManager
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import kv.BaseKv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import server.ApiServer
import java.io.File
import session.TrackKv
import java.time.Duration

/**
 * The app as the splash leaves it, for the tests of every module: the local API server with the
 * host settings pointed at it, the privacy policy agreed, the init request (1001) whose answer the
 * splash keeps (tabs, landing, user), and the pages the app starts from there.
 *
 * The app's static state outlives a test (one class loader per SDK): the activity list that routes
 * start from, InitUtil's running flag and the click throttle are reset here, and [stop] closes the
 * pages this fixture opened.
 */
open class TestApp(init: Boolean = true) {
    val server: ApiServer = ApiServer.start(0)
    private val controllers = mutableListOf<ActivityController<*>>()
    /** The requests the app has sent and not yet seen end (RequestManager's list). */
    private val requests: MutableSet<*> = ReflectionHelpers.getStaticField(RequestManager::class.java, "requests")

    init {
        // activities another test left open would be taken for the top one that routes start from
        LocalActivityManager.finishAllActivities()
        // requests of another test whose end never ran (its main looper went with it)
        requests.clear()
        ReflectionHelpers.setStaticField(InitUtil::class.java, "initRunning", false)
        // a launch of this process hands the agreement on once: each test is a new launch
        ReflectionHelpers.setStaticField(SplashActivity::class.java, "agreementHandedOn", false)
        ThrottledClickListener.lastGlobalClickTime = 0L
        ThrottledClickListener.lastClickKey = ""
        ShelfBookItemGridComp.lastClickTime = -1L
        // the Alipay stand-in's paid orders of another test: a wait for this test's payment would take them for it
        PayTask.paidOrders.clear()
        // the main thread's animation clock (AnimationUtils) keeps the latest frame time of an earlier
        // test, while the system clock starts again: an animation (the store banner's page turn) would
        // stand still and its frames move the clock on for seconds. Read outside a frame, it takes now.
        AnimationUtils.currentAnimationTimeMillis()
        BaseKv.testHost = server.baseUrl
        TrackKv.logServer = "http://127.0.0.1:${server.port}"
        TrackKv.sensorsServerUrl = "http://127.0.0.1:${server.port}/sa"
        BaseKv.token = ""
        BaseKv.userId = ""
        SplashKV.agreePrivacyPolicy = true
        // the home page's dialogs (1112) count as asked for this process, as on a later start
        // (MainApp.askHomeDialogs makes a first start)
        SettingsState.setReady(true)
        HomeDialogManager.clearPendingDialogs()
        if (init) initUser()
    }

    /**
     * The init request as the splash sends it (InitUtil): the user, tabs and landing of its answer are kept.
     * An answer the app gets while it keeps no user starts an init (HttpInterceptor): one to a request of
     * the test before, after [stop], does so, and when that init ends during this one (its running flag
     * reset above) this one's own answer starts another, whose new user the app then keeps; so the app's
     * requests are waited for too.
     */
    fun initUser(): InitBean {
        var answer: InitBean? = null
        InitUtil.doInitRequest(object : InitCallback {
            override fun onInit(bean: InitBean?) { answer = bean }
            override fun onError(error: RequestException?) {}
        })
        waitFor { answer != null }
        settle()
        return answer!!
    }

    fun stop() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        LocalActivityManager.finishAllActivities()
        server.stop()
        // the host stays the stopped server's: requests the pages still send fail at its closed port
        // and end (with no host, OkHttp refuses to build them and they never end)
        BaseKv.mainTabList = ""
        BaseKv.token = ""
        BaseKv.userId = ""
        SplashKV.agreePrivacyPolicy = false
    }

    /** MainActivity as the splash starts it, once the requests of its start have answered. */
    fun openMain(): MainActivity {
        MainMR.get().main().start()
        return startNext(MainActivity::class.java).also { settle() }
    }

    /** A book's detail page as a book tap opens it (BookItemUtil fires BookDetailMR), once its detail has answered. */
    fun openDetail(bookId: String): BookDetailActivity {
        BookItemUtil.openBook(bookId, 1, null, null, null, null)
        return startNext(BookDetailActivity::class.java).also { d -> waitFor { d.mViewModel.getBookDetail().value != null } }
    }

    /** The reader that the detail page's "read" opens. */
    fun read(detail: BookDetailActivity): ReaderActivity {
        tap(detail.mViewBinding.readLayout.mViewBinding.clRead)
        return startNext(ReaderActivity::class.java)
    }

    /** The next activity the app asked for, which must be of [cls], started and resumed. */
    fun <T : Activity> startNext(cls: Class<T>): T {
        // a page may start it from a database read off the main thread (the shelf's book open)
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, started?.component?.className)
        val controller = Robolectric.buildActivity(cls, started).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /**
     * Runs the main looper until the requests the app has sent have answered. Those sent with
     * requestSync (the reader's chapter loads) stay listed (DataRequest.requestSync) and are not
     * waited for: one that an earlier test's reader preloads after [requests] was cleared would hold it.
     */
    fun settle() = waitFor { requests.all { ReflectionHelpers.getField<BaseRequester>(it, "requester").isSync() } }

    fun controllerOf(activity: Activity): ActivityController<*> = controllers.first { it.get() === activity }

    /** Runs the main looper's due tasks, after moving its clock on by [millis]. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A finger's tap on [view] through its window (see the companion's [Companion.tap]). */
    fun tap(view: View, holdMillis: Long = 0) = Companion.tap(view, holdMillis)

    /** A finger's tap on the middle of [activity]'s screen (the reader's page opens its menu there), then [millis] of the looper. */
    fun tapMiddle(activity: Activity, millis: Long = 0) {
        val screen = activity.window.decorView
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, screen.width / 2f, screen.height / 2f, 0)
            screen.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(millis)
    }

    /** Types [text] into [field], which must show (focus and text as a keyboard gives them). */
    fun type(field: EditText, text: String) {
        tap(field)
        field.setText(text)
        field.setSelection(text.length)
        idle()
    }

    /**
     * A look at the screen: with -Drobolectric.graphicsMode=NATIVE (x86_64 only) draws each window
     * [activity] shows (its own and its dialogs') into target/run/<name>.png; does nothing otherwise.
     */
    fun picture(activity: Activity, name: String) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        idle()
        val out = File("target/run").apply { mkdirs() }
        WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && it.width > 0 }
            .forEachIndexed { i, root ->
                val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bmp))
                File(out, if (i == 0) "$name.png" else "$name-$i.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
    }

    /**
     * Runs the main looper until [done] holds (requests answer on other threads), its clock moving
     * on [stepMillis] a round where timers and timeouts are to run meanwhile.
     */
    fun waitFor(stepMillis: Long = 0, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("waited 15 s in vain", System.currentTimeMillis() < deadline)
            idle(stepMillis)
            Thread.sleep(10)
        }
        idle()
    }

    /** The dialog component of type [T] that a route showed over [activity], if any. */
    inline fun <reified T : PDialogComponent<*>> dialogOn(activity: Activity): T? {
        val decor = activity.window.decorView as FrameLayout
        for (i in 0 until decor.childCount) {
            val wrapper = decor.getChildAt(i) as? FrameLayout ?: continue
            val child = if (wrapper.childCount > 0) wrapper.getChildAt(0) else null
            if (child is T) return child
        }
        return null
    }

    companion object {
        /**
         * A finger's tap at the centre of [view], after the app's double-tap guard window: a touch down
         * and up dispatched to the window that shows the view (the activity's or a dialog's). The view
         * must show, have a size and lie on the screen, and the tap must reach it or a view around it
         * (a click, or the focus a field takes), not one that covers it. A finger held [holdMillis]
         * before it lifts makes a long press (a long click must reach the view then).
         */
        fun tap(view: View, holdMillis: Long = 0) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
            shadowOf(Looper.getMainLooper()).idle()
            val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
            assertTrue("$name does not show", view.isShown)
            assertTrue("$name has no size", view.width > 0 && view.height > 0)
            val root = view.rootView
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            assertTrue("$name lies outside the screen", x >= 0 && y >= 0 && x < root.width && y < root.height)
            // the view and those around it note a click that reaches them (View.performClick tells its delegate)
            var clicked = false
            val chain = generateSequence(view) { it.parent as? View }.toList()
            val focused = chain.any { it.isFocused }
            val delegates = chain.map { it.accessibilityDelegate }
            chain.forEachIndexed { i, v ->
                v.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun sendAccessibilityEvent(host: View, eventType: Int) {
                        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED || eventType == AccessibilityEvent.TYPE_VIEW_LONG_CLICKED) clicked = true
                        delegates[i]?.sendAccessibilityEvent(host, eventType) ?: super.sendAccessibilityEvent(host, eventType)
                    }
                }
            }
            val down = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            if (holdMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis() + 50, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
            chain.forEachIndexed { i, v -> v.accessibilityDelegate = delegates[i] }
            // a field's first touch gives it focus and no click
            assertTrue("the tap on $name reached a view that covers it", clicked || !focused && chain.any { it.isFocused })
        }
    }
}
