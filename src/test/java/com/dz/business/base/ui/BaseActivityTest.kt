package com.dz.business.base.ui

import android.os.Looper
import android.widget.FrameLayout
import com.dz.business.base.databinding.BbaseDialogAlertBinding
import com.dz.foundation.router.RouteBinder
import com.dz.foundation.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /**
     * A page opened through the router (CommonModule's navigator, RouteLauncher) gets its binding
     * inflated inside the base layout as content, and a ViewModel holding the route intent before
     * the init hooks run.
     */
    @Test
    fun routedPageShowsItsBindingAndItsViewModelHasTheRouteIntent() {
        val intent = TestPageIntent().apply { bookName = "Dream of the Red Chamber" }
        intent.setAction("test_page")
        RouteBinder.bind(intent, TestPageActivity::class.java)

        Router.getInstance().createIntent("test_page").let {
            (it as TestPageIntent).bookName = "Dream of the Red Chamber"
            it.start()
        }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TestPageActivity::class.java.name, started.component?.className)

        val controller = Robolectric.buildActivity(TestPageActivity::class.java, started).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val routeIntent = activity.mViewModel.getRouteIntent()
        assertNotNull(routeIntent)
        assertEquals("Dream of the Red Chamber", routeIntent!!.bookName)
        assertTrue(activity.mViewBinding is BbaseDialogAlertBinding)
        // the page's views sit in the content root of the base layout, which is the content view
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        assertSame(activity.contentRoot, content.getChildAt(0))
        assertSame(activity.mViewBinding.root, activity.contentRoot.getChildAt(0))
        assertEquals("Dream of the Red Chamber", activity.mViewBinding.tvTitle.text.toString())
        assertEquals(listOf("initData", "initView", "initListener"), activity.initOrder)
        // the ViewModel works for this page: its requests go under the page's uiId
        assertEquals(activity.uiId, activity.mViewModel.getUiId())
        // the app keeps its open activities in a static list: close the page again
        controller.pause().stop().destroy()
    }
}
