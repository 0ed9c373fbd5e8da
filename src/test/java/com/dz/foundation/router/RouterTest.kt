/*
 * Exercises the router through a test module router interface. TestBookMR methods annotated with
 * @Route produce TestBookIntent objects, RouteBinder ties a route either to an activity or to a
 * callback, and start() sends the intent through the router. The first test checks that an
 * activity route starts the bound activity with FLAG_ACTIVITY_NEW_TASK and that the activity gets
 * the same fields back through restoreIntent. The second checks that registered interceptors run
 * from highest to lowest priority before a callback route, which starts no activity.
 */
package com.dz.foundation.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A module router as the business modules write them (see BookDetailMR). */
interface TestBookMR : IModuleRouter {

    @Route(BOOK_PAGE)
    fun bookPage(): TestBookIntent

    @Route(BOOK_SHARE)
    fun bookShare(): TestBookIntent

    companion object {
        const val BOOK_PAGE = "test_book_page"
        const val BOOK_SHARE = "test_book_share"

        /**
         * Created once, when the companion is first used, so every get() call returns the same
         * router object.
         */
        private val router = Router.getInstance().newModuleRouter(TestBookMR::class.java)

        fun get(): TestBookMR = router
    }
}

class TestBookIntent : RouteIntent() {
    var bookId: String? = null
    var chapterIndex = 0
}

class TestBookActivity : Activity() {
    var routeIntent: TestBookIntent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeIntent = Router.getInstance().restoreIntent(intent)
    }
}

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Test
    fun mrRouteStartsTheBoundActivityWithTheIntentData() {
        // The binding is keyed on the route, so the separate intent started below still reaches
        // TestBookActivity.
        RouteBinder.bind(TestBookMR.get().bookPage(), TestBookActivity::class.java)

        TestBookMR.get().bookPage().apply {
            bookId = "b-1001"
            chapterIndex = 7
        }.start()

        val app = RuntimeEnvironment.getApplication()
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(TestBookActivity::class.java.name, started.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        val activity = Robolectric.buildActivity(TestBookActivity::class.java, started).create().get()
        val received = activity.routeIntent
        assertNotNull(received)
        assertEquals(TestBookMR.BOOK_PAGE, received!!.action)
        assertEquals("b-1001", received.bookId)
        assertEquals(7, received.chapterIndex)
        // the stored intent is handed over once
        assertNull(Router.getInstance().restoreIntent<TestBookIntent>(started))
    }

    @Test
    fun callbackRouteRunsInHighestPriorityInterceptorOrderAndStartsNothing() {
        val seen = mutableListOf<String>()
        var handled: TestBookIntent? = null
        RouteBinder.bindCallback(TestBookMR.get().bookShare()) { handled = it }
        val router = Router.getInstance()
        val low = recordingInterceptor(1, "low", seen)
        val high = recordingInterceptor(10, "high", seen)
        router.addInterceptor(low)
        router.addInterceptor(high)
        try {
            val intent = TestBookMR.get().bookShare().apply { bookId = "b-7" }
            intent.start()

            assertEquals(listOf("high", "low"), seen)
            assertSame(intent, handled)
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        } finally {
            // Removed in finally because the router is a shared singleton and would otherwise keep
            // these interceptors for later tests.
            router.interceptors.remove(low)
            router.interceptors.remove(high)
        }
    }

    private fun recordingInterceptor(priority: Int, name: String, seen: MutableList<String>) =
        object : RouteInterceptor {
            override fun getPriority() = priority

            override fun intercept(routeIntent: RouteIntent, callback: RouteInterceptor.Callback) {
                seen.add(name)
                // onContinue hands the intent on, so both interceptors get recorded and the
                // callback still runs.
                callback.onContinue(routeIntent)
            }
        }
}
