package com.dz.platform

import android.view.View
import analytics.AppLog
import analytics.EventSender
import app.click.ThrottledClickListener
import app.oaid.LocalOaidStore
import app.oaid.OaidManager
import app.startup.SplashKV
import cn.shuzilm.core.Main
import com.dz.business.base.utils.OaidCache
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.R
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.track.tracker.Tracker
import com.dz.foundation.base.utils.Md5Utils
import com.dz.platform.dzcert.GetCertHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import device.OaidHelper
import kv.BaseKv
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import com.dz.reader.TestApp

/**
 * What the platform modules do once the user agrees to the privacy policy at the first launch:
 * the OAID module asks the device for its id and fetches the OAID SDK's certificate, the dusdk
 * module starts the 数盟 SDK and the tracker starts Sensors, all against this machine.
 */
@RunWith(RobolectricTestRunner::class)
class PlatformStartTest {
    private lateinit var fixture: TestApp
    private val app get() = RuntimeEnvironment.getApplication()
    // agreeing starts the Sensors SDK, whose crash handler would end the test JVM
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun setUp() {
        fixture = TestApp(init = false)
        BaseKv.oaid = ""
        BaseKv.utdid = ""
        BaseKv.utdidInited = false
        BaseKv.agreeBasicPrivacy = false
        SplashKV.agreePrivacyPolicy = false
        LocalOaidStore.localDuOaid = ""
        OaidCache.isEnabled = true
        Tracker.enabled = false
        ReflectionHelpers.setStaticField(Main::class.java, "appKey", null)
    }

    @After
    fun tearDown() {
        fixture.stop()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    /** A first launch up to the privacy dialog; [agree] then taps its agree button. */
    private fun firstLaunch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun agree(activity: SplashActivity) {
        ThrottledClickListener.lastGlobalClickTime = 0L
        ThrottledClickListener.lastClickKey = ""
        fixture.tap(activity.window.decorView.findViewById(R.id.btn_agree))
        fixture.waitFor(100) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun agreeingFillsTheOaidCacheFromADeviceWithoutAnId() {
        agree(firstLaunch())
        // the OAID SDK had no id: the cache holds none, asks no more, and no utdid is made of it
        assertEquals("", BaseKv.oaid)
        assertFalse(OaidCache.isEnabled)
        assertEquals("", OaidCache.getOaid())
        assertTrue(BaseKv.utdidInited)
        assertEquals("", BaseKv.utdid)
        // the 数盟 SDK's all-zero id is refused: nothing is stored
        assertEquals("", LocalOaidStore.localDuOaid)
    }

    @Test
    fun oaidRulesBeforeConsentAndFromTheStores() {
        // before consent nothing is read, not even a stored id
        BaseKv.oaid = "stored"
        assertEquals("", OaidCache.getOaid())

        // 数盟: a valid stored id answers without the SDK; placeholders count as none
        LocalOaidStore.localDuOaid = "local-id"
        var got: String? = null
        OaidManager.loadOaid(object : OaidManager.OaidListener {
            override fun onSuccess(onSuccess: String) { got = onSuccess }
            override fun onFail(errorCode: Int, errorMessage: String) { got = "fail $errorCode" }
        })
        assertEquals("local-id", got)
        assertTrue(listOf("NA", " ", "00000000-0000-0000-0000-000000000000").all { OaidManager.isInvalidOaid(it) })
        assertFalse(OaidManager.isInvalidOaid("local-id"))
    }

    @Test
    fun agreeingFetchesTheOaidCertificateFromTheServerAndStoresIt() {
        agree(firstLaunch())
        fixture.waitFor(100) { OaidHelper.certMd5.isNotEmpty() }
        val cert = OaidHelper.cert
        assertTrue(cert.startsWith("-----BEGIN CERTIFICATE-----"))
        assertEquals(Md5Utils.getMD5Str(cert, ""), OaidHelper.certMd5)
    }

    @Test
    fun certRequestRenewalAndErrorAnswers() {
        val answers = mutableListOf<String>()
        val callback = object : GetCertHelper.OnRequestCallback {
            override fun onSuccess(content: String?, md5: String?) { answers += "ok ${!content.isNullOrEmpty()} $md5" }
            override fun onError(code: Int, msg: String) { answers += "error $code" }
        }
        fun ask(pName: String, md5: String?) {
            GetCertHelper.init(pLine = 1, type = 1, pName = pName, appVersion = "1.0.0")
            GetCertHelper.getDzCert(md5, callback)
            val before = answers.size
            fixture.waitFor(100) { answers.size > before }
        }
        ask(app.packageName, null)
        val md5 = answers[0].substringAfterLast(' ')
        // the holder of the current cert gets no content; another package gets another cert
        ask(app.packageName, md5)
        ask("other.app", md5)
        // no package: the server's code 1; no host set: the request fails (-1)
        ask("", null)
        BaseKv.testHost = ""
        ask(app.packageName, null)
        assertEquals("ok false $md5", answers[1])
        assertTrue(answers[2].startsWith("ok true ") && !answers[2].endsWith(md5))
        assertEquals(listOf("error 1", "error -1"), answers.drop(3))
    }

    @Test
    fun sdksStartOnlyOnceAgreedAndPostToThisMachine() {
        val posted = mutableListOf<String>()
        AppLog.setEventSender(object : EventSender {
            override fun sendPack(encrypt: Boolean, headers: String?, url: String?, content: String?, tag: String?, trace: String?, extra: String?) {}
            override fun sendRaw(url: String, contentType: String?, body: String) { posted += "$url $body" }
            override fun handleResponse(success: Boolean, json: JSONObject?) {}
            override fun handleAck(success: Boolean, json: JSONObject?) {}
            override fun recordError(tag: String?, message: String?) {}
        })
        val activity = firstLaunch()
        assertNull(Main.appKey)
        assertFalse(Tracker.enabled)
        assertEquals(emptyList<String>(), posted)
        agree(activity)
        AppLog.setEventSender(null)
        // the convert module started AppLog, whose activation event goes to the loopback log server
        assertTrue(AppLog.getService().isInitialized)
        assertTrue(posted.single().let { it.startsWith("http://127.0.0.1:") && "convert_active" in it })
        // the dusdk module started the 数盟 SDK; the tracker started Sensors on the loopback receiver
        assertEquals("SHUZILM_APP_KEY_PLACEHOLDER", Main.appKey)
        assertTrue(Tracker.enabled)
        // (the SDK starts once per process: an earlier test's loopback receiver may still stand)
        assertTrue(SensorsDataAPI.sharedInstance().serverUrl.startsWith("http://127.0.0.1:"))
    }
}
