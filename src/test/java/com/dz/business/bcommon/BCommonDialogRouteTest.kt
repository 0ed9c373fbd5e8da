/*
 * Robolectric tests that open each bcommon dialog over a TestPageActivity and act on it as a user
 * would. setUp clears the global click throttle and the share throttle, installs the route
 * catcher, and then builds the activity. tearDown removes the catcher, clears BaseKv.testHost and
 * destroys the activity. Each test starts a route or calls ShareUtil.share, then runs idle() so
 * the dialog shows, and finds it with shownDialog. After a tap, idle(1000) lets delayed work run
 * before the test checks callbacks, caught routes and whether the dialog has gone. Routes with an
 * action in caught only land in routed; all other routes continue to their dialog.
 */
package com.dz.business.bcommon

import android.appwidget.AppWidgetManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.click.ThrottledClickListener
import app.login2.AccountRepository
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.ShareListener
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.bcommon.intent.PolicyTipsDialogIntent
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.TestPageActivity
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.bcommon.ui.GotoLoginDialog
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.bcommon.ui.PolicyTipsDialogComp
import com.dz.business.bcommon.ui.ShareDialogComp
import com.dz.business.bcommon.ui.ShareItemComp
import com.dz.business.bcommon.ui.widget.Book4x1Widget
import com.dz.business.bcommon.utils.ShareUtil
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.Router
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.withDismissCallback
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.dz.reader.TestApp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import server.ApiServer
import java.time.Duration

/**
 * The bcommon dialogs as the app opens them: through BCommonMR routes (or the share helper that
 * opens the share route) over a page, each reporting its buttons the way its callers read them.
 * Routes the dialogs start onwards (web pages, sign-in, other pages) are caught before they leave.
 */
@RunWith(RobolectricTestRunner::class)
class BCommonDialogRouteTest {

    /**
     * Drives the activity's lifecycle; tearDown walks it through pause, stop and destroy so no
     * window outlives its test.
     */
    private lateinit var controller: ActivityController<TestPageActivity>
    private lateinit var host: TestPageActivity
    /**
     * JUnit makes a fresh instance for each test, so this list starts empty each time and holds
     * only that test's caught routes.
     */
    private val routed = mutableListOf<RouteIntent>()
    /**
     * Onward actions to swallow. For example, the agreement link's "web" route and the login
     * button's "login" route end up here instead of opening their pages.
     */
    private val caught = setOf("web", "login", "reader", "welfare", "book_detail")

    /** Catches the onward routes the dialogs start, so no other module's page opens. */
    private val catcher = object : RouteInterceptor {
        override fun getPriority(): Int = 1000

        override fun intercept(routeIntent: RouteIntent, callback: RouteInterceptor.Callback) {
            // A caught route is recorded and never passed to onContinue, so it stops here. Routes
            // such as the dialog routes themselves must continue, or no dialog would appear.
            if (routeIntent.action in caught) routed += routeIntent else callback.onContinue(routeIntent)
        }
    }

    @Before
    fun setUp() {
        // The click throttle is shared state, so a tap from an earlier test could still fall in
        // its window and swallow this test's first tap.
        ThrottledClickListener.lastGlobalClickTime = 0L
        ThrottledClickListener.lastClickKey = ""
        // the share throttle (one share a second) keeps the last share of an earlier test
        ReflectionHelpers.setStaticField(ShareUtil::class.java, "lastShareTime", 0L)
        // Router is reached through getInstance, so the catcher stays registered across tests
        // unless tearDown removes it.
        Router.getInstance().addInterceptor(catcher)
        // setup() takes the activity through create, start and resume, so its decor view exists
        // for shownDialog to search.
        controller = Robolectric.buildActivity(TestPageActivity::class.java).setup()
        host = controller.get()
    }

    @After
    fun tearDown() {
        // Without this, the next test's routes would also be fed to a catcher that writes into
        // this finished test's list.
        Router.getInstance().interceptors.remove(catcher)
        // Two tests point the app at a local host; resetting here keeps that host from leaking
        // into later tests.
        BaseKv.testHost = ""
        controller.pause().stop().destroy()
    }

    /**
     * The main looper is paused, so nothing posted runs until this call. With 0 it runs only the
     * tasks due now; with 1000 it advances the clock one second and runs everything due by then.
     */
    private fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Checks only the decor view's direct FrameLayout children and the first child of each, and
     * returns the first one of type T. A dialog shown inside some other frame is not found this
     * way. T is reified so the `is T` check works at runtime.
     */
    private inline fun <reified T : PDialogComponent<*>> shownDialog(): T? {
        val decor = host.window.decorView as FrameLayout
        for (i in 0 until decor.childCount) {
            val wrapper = decor.getChildAt(i) as? FrameLayout ?: continue
            // An empty wrapper gives null and is skipped.
            val child = if (wrapper.childCount > 0) wrapper.getChildAt(0) else null
            if (child is T) return child
        }
        return null
    }

    /** A finger's tap through the dialog's window (after the app-wide click throttle). */
    private fun click(view: View) {
        TestApp.tap(view)
    }

    /** The icon of the shown share dialog's first item, its list laid out at the dialog's width. */
    private fun firstShareItemIcon(): View {
        // Throws if no share dialog is shown, so callers need not check for null.
        val rv = shownDialog<ShareDialogComp>()!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        // Measuring at an exact 1080-pixel width and unbounded height and then laying out makes
        // the RecyclerView bind its items now, so child 0 exists and is the first share item.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (rv.getChildAt(0) as ShareItemComp).mViewBinding.ivIcon
    }

    /**
     * Throws if the view has no TextView with that id.
     */
    private fun text(dialog: View, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun policyTipsShowTheLoginAgreementOpenItsPagesOnTheHostAndReportConfirm() {
        BaseKv.testHost = "http://127.0.0.1:18095/api/"
        var sure = 0
        BCommonMR.get().policyTips().apply {
            policyType = PolicyTipsDialogIntent.TYPE_LOGIN_MAIN
            sureListener = { sure++ }
        }.start()
        // Runs the posted show, so shownDialog can find the dialog.
        idle()

        val dialog = shownDialog<PolicyTipsDialogComp>()!!
        assertEquals("服务协议及隐私政策", text(dialog, R.id.tv_title))
        assertEquals("同意并登录", text(dialog, R.id.btn_ok))
        assertEquals("放弃登录", text(dialog, R.id.btn_cancel))
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        assertTrue(content.text.toString().endsWith("《用户协议》和《隐私政策》"))

        // the agreement link opens the user agreement page of the app's own host
        val spanned = content.text as Spanned
        // The index of the first character of the agreement title. The one span covering that
        // character is its link, and single() fails if there are none or several.
        val at = spanned.indexOf("《用户协议》")
        spanned.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(content)
        // Exactly one route was caught, and it must be a WebViewIntent; the cast fails otherwise.
        val page = routed.single() as WebViewIntent
        assertEquals("http://127.0.0.1:18095/h5/user_agreement.html", page.url)

        click(dialog.findViewById(R.id.btn_ok))
        idle(1000)
        // sureListener ran once, for the confirm button.
        assertEquals(1, sure)
        assertNull(shownDialog<PolicyTipsDialogComp>())

        // giving up closes the dialog without confirming
        BCommonMR.get().policyTips().apply {
            // A second dialog of the recharge type, which brings its own title and its own pair of
            // linked agreements.
            policyType = PolicyTipsDialogIntent.TYPE_RECHARGE
            gearLx = 3
            sureListener = { sure++ }
        }.start()
        idle()
        val recharge = shownDialog<PolicyTipsDialogComp>()!!
        assertEquals("充值协议", text(recharge, R.id.tv_title))
        assertTrue(text(recharge, R.id.tv_content).endsWith("《超级会员服务协议》和《自动续费协议》"))
        click(recharge.findViewById(R.id.btn_cancel))
        idle(1000)
        // Still 1: cancelling closes the dialog without calling sureListener.
        assertEquals(1, sure)
        assertNull(shownDialog<PolicyTipsDialogComp>())
    }

    @Test
    fun shareDialogCopiesTheLinkItemAndReportsACancel() {
        // Each onPrepare call as (info, isSuccess), so the test can check both that it happened
        // and what it reported.
        val prepared = mutableListOf<Pair<ShareInfoBean, Boolean>>()
        val listener = object : ShareListener {
            override fun onPrepare(info: ShareInfoBean, isSuccess: Boolean) {
                prepared += info to isSuccess
            }
            override fun onStart(shareItem: ShareItemBean) {}
            override fun onSuccess(shareItem: ShareItemBean, result: ShareResultBean) {}
            override fun onFail(shareItem: ShareItemBean, result: ShareResultBean?) {}
        }
        val info = ShareInfoBean(
            appId = "wx-test",
            shareConfInfoVos = listOf(
                ShareItemBean(shareScene = ShareItemBean.SHARE_SCENE_WX_FRIEND, shareTitle = "一本好书", link = "http://127.0.0.1/b/1"),
                ShareItemBean(shareScene = ShareItemBean.SHARE_SCENE_COPY, link = "http://127.0.0.1/b/1")
            )
        )
        ShareUtil.share(info, listener)
        idle()

        val dialog = shownDialog<ShareDialogComp>()!!
        val rv = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        val items = (0 until rv.childCount).map { rv.getChildAt(it) as ShareItemComp }
        // The names come from each item's scene, not from shareTitle; "一本好书" appears nowhere in
        // the list.
        assertEquals(listOf("微信好友群", "复制链接"), items.map { it.mViewBinding.tvName.text.toString() })
        // every item carries the share's appId
        assertEquals(listOf("wx-test", "wx-test"), info.shareConfInfoVos!!.map { it!!.appId })

        // Taps the copy-link item, the second in the list.
        click(items[1].mViewBinding.ivIcon)
        idle(1000)
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://127.0.0.1/b/1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNull(shownDialog<ShareDialogComp>())
        // Copying a link never calls onPrepare.
        assertTrue(prepared.isEmpty())

        // the cancel button closes the dialog and tells the caller, after it closed
        ShareUtil.share(info, listener)
        idle()
        click(shownDialog<ShareDialogComp>()!!.findViewById(R.id.tv_cancel))
        idle(1000)
        assertNull(shownDialog<ShareDialogComp>())
        // The cancel reports the very same info object once, with isSuccess true.
        assertEquals(listOf(info to true), prepared)
    }

    /**
     * A WeChat item on a phone without WeChat: the share starts, WeChat refuses, the result goes to
     * the server (1525) and the caller gets the failure with the server's answer; the dialog closes.
     */
    @Test
    fun shareToWeChatWithoutWeChatReportsTheFailureTheServerAnswers() {
        // server.baseUrl gives the address it listens on, and testHost sends the app's requests
        // there.
        val server = ApiServer.start(0)
        BaseKv.testHost = server.baseUrl
        // finally stops the server even when an assertion fails.
        try {
            val started = mutableListOf<ShareItemBean>()
            val failed = mutableListOf<Pair<ShareItemBean, ShareResultBean?>>()
            val listener = object : ShareListener {
                override fun onPrepare(info: ShareInfoBean, isSuccess: Boolean) {}
                override fun onStart(shareItem: ShareItemBean) { started += shareItem }
                override fun onSuccess(shareItem: ShareItemBean, result: ShareResultBean) {}
                override fun onFail(shareItem: ShareItemBean, result: ShareResultBean?) { failed += shareItem to result }
            }
            val wx = ShareItemBean(id = "s1", shareScene = ShareItemBean.SHARE_SCENE_WX_FRIEND, shareTitle = "一本好书",
                link = "http://127.0.0.1/b/1", clientShareType = ShareItemBean.SHARE_CONTENT_WEB)
            // A second item is added only so the list has two entries; firstShareItemIcon picks
            // the WeChat item because it is first.
            ShareUtil.share(ShareInfoBean(appId = "wx-test", shareConfInfoVos = listOf(wx, ShareItemBean(shareScene = 2))), listener)
            idle()
            click(firstShareItemIcon())
            // The server's answer arrives on other threads, outside the paused looper's clock. The
            // loop uses wall-clock time and checks every 10 ms for up to 15 seconds, running
            // main-looper tasks each round. If time runs out, failed stays empty and single()
            // below fails.
            val deadline = System.currentTimeMillis() + 15_000
            while (failed.isEmpty() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
            // Gives the dialog a second of looper time to close after the failure.
            idle(1000)
            assertEquals(listOf(wx), started)
            assertEquals(wx, failed.single().first)
            // The message is the server's answer, not one made on the device.
            assertEquals("分享失败", failed.single().second!!.message)
            assertNull(shownDialog<ShareDialogComp>())
        } finally {
            server.stop()
        }
    }

    /**
     * A text item on a phone with WeChat: WeChat is asked once, to share the text with a friend
     * (the item's scene).
     */
    @Test
    fun shareTextToWeChatAsksWeChatOnceForTheItemsScene() {
        // WeChat as the open SDK finds it: its package, signed with its certificate, and the SDK
        // version its manifest gives
        shadowOf(host.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(WECHAT_CERT))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000) }
            }
        })
        val text = ShareItemBean(id = "s1", shareScene = ShareItemBean.SHARE_SCENE_WX_FRIEND, shareTitle = "一本好书",
            clientShareType = ShareItemBean.SHARE_CONTENT_TEXT)
        // No listener: the share must still reach WeChat without one.
        ShareUtil.share(ShareInfoBean(appId = "wx-test", shareConfInfoVos = listOf(text, ShareItemBean(shareScene = 2))), null)
        idle()
        click(firstShareItemIcon())
        idle(1000)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity returns null once no started activities are left, which ends the
        // sequence. Filtering on WeChat's package and comparing with a one-element list proves
        // WeChat was asked exactly once.
        val toWeChat = generateSequence { app.nextStartedActivity }.filter { it.component?.packageName == "com.tencent.mm" }.toList()
        // The -1 default makes a missing scene extra show up as -1 rather than as a valid scene.
        assertEquals(listOf(SendMessageToWX.Req.WXSceneSession), toWeChat.map { it.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1) })
    }

    @Test
    fun gotoLoginDialogRoutesItsActionAndClosesWhenTheUserSignsIn() {
        // Counts dismiss callbacks across both dialogs this test opens.
        var dismissed = 0
        val bean = BaseOperationBean().apply {
            id = "op-1"
            activityId = "act-1"
            showText = "登录后阅读记录不丢失"
            buttonText = "立即登录"
            // The router reads "login" from this action, so the catcher records that route instead
            // of opening sign-in.
            action = "dz://android?action=login&param={}"
        }
        BCommonMR.get().gotoLoginDialog().apply { operationBean = bean }
            .withDismissCallback { dismissed++ }.start()
        idle()

        val dialog = shownDialog<GotoLoginDialog>()!!
        assertEquals("登录后阅读记录不丢失", text(dialog, R.id.tv_content))
        assertEquals("立即登录", text(dialog, R.id.btn_ok))
        click(dialog.findViewById(R.id.btn_ok))
        idle(1000)
        assertEquals(listOf("login"), routed.map { it.action })
        // The button both routes onwards and closes the dialog, so the dismiss callback runs once.
        assertEquals(1, dismissed)
        assertNull(shownDialog<GotoLoginDialog>())

        // a sign-in elsewhere (login result 1) closes the dialog; a failed one (0) does not
        BCommonMR.get().gotoLoginDialog().apply { operationBean = bean }
            .withDismissCallback { dismissed++ }.start()
        idle()
        assertNotNull(shownDialog<GotoLoginDialog>())
        // The idle after each post lets the posted value be delivered before the test checks the
        // dialog.
        AccountRepository.getInstance().loginResult.post(0)
        idle(1000)
        assertNotNull(shownDialog<GotoLoginDialog>())
        AccountRepository.getInstance().loginResult.post(1)
        idle(1000)
        assertNull(shownDialog<GotoLoginDialog>())
        // One dismiss from the button and one from the sign-in.
        assertEquals(2, dismissed)
    }

    /** Shown in a page's own frame, as the marketing dialogs show it, the login dialog leaves that frame when closed. */
    @Test
    fun gotoLoginDialogInAPageFrameLeavesItWhenClosed() {
        // The frame sits in the content view; rootFrameLayout makes the dialog show inside it,
        // where shownDialog would not look.
        val frame = FrameLayout(host)
        host.findViewById<FrameLayout>(android.R.id.content).addView(frame)
        BCommonMR.get().gotoLoginDialog().apply { operationBean = BaseOperationBean().apply { id = "op-1" }; rootFrameLayout = frame }.start()
        idle()
        // Inside the frame, the dialog is the first child of a FrameLayout wrapper, just as it is
        // under the decor view.
        val dialog = (frame.getChildAt(0) as FrameLayout).getChildAt(0) as GotoLoginDialog
        click(dialog.findViewById(R.id.btn_cancel))
        idle(1000)
        // Zero children means the wrapper itself left the frame, not just the dialog inside it.
        assertEquals(0, frame.childCount)
    }

    @Test
    fun gotoLoginDialogWithoutAnOperationClosesOnCancel() {
        // No operationBean is set, so the dialog has to open and close without operation data.
        BCommonMR.get().gotoLoginDialog().start()
        idle()
        click(shownDialog<GotoLoginDialog>()!!.findViewById(R.id.btn_cancel))
        idle(1000)
        assertNull(shownDialog<GotoLoginDialog>())
    }

    @Test
    fun operationDialogShowsItsImageAndReportsJumpAndClose() {
        var jumps = 0
        var closes = 0
        val bean = BaseOperationBean().apply {
            id = "op-2"
            type = BaseOperationBean.DIALOG_TYPE_NATIVE
            image = ""
            action = "dz://android?action=welfare&param={}"
        }
        BCommonMR.get().operationDialog().apply {
            operationBean = bean
            jump = { jumps++ }
            close = { closes++ }
        }.start()
        idle()

        val dialog = shownDialog<OperationDialog>()!!
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.iv_image).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.iv_close).visibility)
        // Tapping the image calls jump, routes to the bean's action (caught as "welfare") and
        // closes the dialog.
        click(dialog.findViewById(R.id.iv_image))
        idle(1000)
        assertEquals(1, jumps)
        assertEquals(0, closes)
        assertEquals(listOf("welfare"), routed.map { it.action })
        assertNull(shownDialog<OperationDialog>())

        BCommonMR.get().operationDialog().apply {
            operationBean = bean
            jump = { jumps++ }
            close = { closes++ }
        }.start()
        idle()
        // The close button calls close only; the route count stays at 1 and jumps stays at 1.
        click(shownDialog<OperationDialog>()!!.findViewById(R.id.iv_close))
        idle(1000)
        assertEquals(1, jumps)
        assertEquals(1, closes)
        assertEquals(1, routed.size)
        assertNull(shownDialog<OperationDialog>())
    }

    @Test
    fun addWidgetRouteAsksTheLauncherToPinTheBookWidget() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = AppWidgetManager.getInstance(app)
        // The shadow turns down pin requests unless this flag is set, so the route could not pin
        // anything without it.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        val provider = ComponentName(app, Book4x1Widget::class.java)
        // Counts the widgets already bound to this provider, so the check below does not depend on
        // earlier tests.
        val before = widgets.getAppWidgetIds(provider).size

        BCommonMR.get().addWidget().apply { desktopComponentSize = "4x1" }.start()
        idle()

        // One more widget for the 4x1 provider shows the route asked for exactly one pin of that
        // widget.
        assertEquals(before + 1, widgets.getAppWidgetIds(provider).size)
    }
}

/** WeChat's signing certificate (hex), which the open SDK checks the installed WeChat against. */
private const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
