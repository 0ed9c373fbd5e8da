/*
 * Checks that PushRegistrar registers only the push channel of the phone's maker, and what the
 * vivo and Xiaomi receivers open when their notification is tapped. Each registration resets the
 * registrar's static "registered" flag, sets the maker, and collects the callback's answers in
 * results until one arrives. Tokens that the Huawei and Honor services cache in static fields are
 * cleared before each test, so a token handed over in one test is not reused in the next.
 */
package com.dz.platform.push

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.push.PushCallback
import com.dz.business.splash.ui.SplashActivity
import com.dz.platform.push.honor.HonorDzMessageService
import com.dz.platform.push.huawei.HwMessageService
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import com.xiaomi.mipush.sdk.PushMessageReceiver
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
import selvirex.PushRegistrar
import vendorpush.VendorPush

/** The push channels behind PushRegistrar, one a maker, and what their receivers do with taps. */
@RunWith(RobolectricTestRunner::class)
class PushChannelsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<String>()
    private val callback = object : PushCallback {
        override fun onSuccess(channel: String, token: String) { results += "$channel $token" }
        override fun onFailure(code: String, msg: String) { results += "$code failed" }
    }

    @Before
    fun setUp() {
        // These cached tokens are what the services' onNewToken fills; left set, a later
        // registration would answer with them instead of asking the vendor's client.
        ReflectionHelpers.setStaticField(com.dz.platform.push.huawei.HwPushClient::class.java, "token", null)
        ReflectionHelpers.setStaticField(com.dz.platform.push.honor.HonorPushHelper::class.java, "pushToken", null)
    }

    /** Registers as the splash does on a phone of that maker; answers what the callback heard. */
    private fun registerOn(maker: String): List<String> {
        ShadowBuild.setManufacturer(maker)
        // Without this reset only the first registration in the process would run, as the end of
        // the first test shows.
        ReflectionHelpers.setStaticField(PushRegistrar::class.java, "registered", false)
        results.clear()
        PushRegistrar.register(app, callback)
        // Answers can come from other threads, so the loop idles the main looper and checks for up
        // to 100 rounds of 20 ms, about 2 s; if nothing arrives, an empty list comes back.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (results.isNotEmpty()) break
            Thread.sleep(20)
        }
        return results.toList()
    }

    /**
     * Removes the key from the manifest meta-data that Robolectric keeps for the app, so that
     * channel finds no app id.
     */
    private fun removeMetaData(key: String) =
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData.remove(key)

    @Test
    fun eachMakersPhoneRegistersItsOwnChannelOnceAndOthersNone() {
        assertEquals(listOf("oppo ${VendorPush.token("oppo", app, app.packageName)}"), registerOn("OPPO"))
        assertEquals(listOf("xiaomi ${VendorPush.token("xiaomi", app, "reader")}"), registerOn("Xiaomi"))
        assertEquals(listOf("huawei ${VendorPush.token("huawei/HCM", app, "reader")}"), registerOn("HUAWEI"))
        assertEquals(listOf("honor ${VendorPush.token("honor", app, app.packageName)}"), registerOn("HONOR"))
        // A maker with no channel gets no callback at all, so the list stays empty after the 2 s
        // wait.
        assertEquals(emptyList<String>(), registerOn("Google"))
        // once per process: a second call registers nothing, even on a supported phone
        ShadowBuild.setManufacturer("HONOR")
        results.clear()
        PushRegistrar.register(app, callback)
        assertEquals(emptyList<String>(), results)
    }

    @Test
    fun tokensHandedToTheServicesAreReusedAndMissingAppIdsFail() {
        // Huawei keeps "hw-new" and answers with it without asking HMS, while Honor's empty token
        // is dropped.
        Robolectric.buildService(HwMessageService::class.java).create().get().onNewToken("hw-new", null)
        Robolectric.buildService(HonorDzMessageService::class.java).create().get().onNewToken("")
        assertEquals(listOf("huawei hw-new"), registerOn("HUAWEI"))
        // an empty token is not kept: Honor still asks its client
        assertEquals(listOf("honor ${VendorPush.token("honor", app, app.packageName)}"), registerOn("HONOR"))

        removeMetaData("MIPUSH_APPID")
        assertEquals(listOf("xiaomi failed"), registerOn("Xiaomi"))
        // HMS refuses a token without app id: logged only, no answer
        ReflectionHelpers.setStaticField(com.dz.platform.push.huawei.HwPushClient::class.java, "token", null)
        removeMetaData("HWPUSH_APPID")
        assertEquals(emptyList<String>(), registerOn("HUAWEI"))
    }

    @Test
    fun tappedPushesOpenTheirLinkOrTheAppAndOtherTypesNothing() {
        // Sends the broadcast to this app's own receiver and taps the last notification. It then
        // cancels all notifications so the next tap's last() is its own, and returns the activity
        // started, or null.
        fun tap(broadcast: Intent): Intent? {
            app.sendBroadcast(broadcast.setPackage(app.packageName))
            shadowOf(Looper.getMainLooper()).idle()
            val manager = app.getSystemService(NotificationManager::class.java)
            shadowOf(manager).allNotifications.last().contentIntent.send()
            manager.cancelAll()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(app).nextStartedActivity
        }
        // Each tap copies this base intent, so one tap's extras never reach the next.
        val vivo = Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE).putExtra("title", "t").putExtra("skipType", 3)
        // a link that is no intent URI: DeepLinkUtils opens the app itself
        val fallback = tap(Intent(vivo).putExtra("skipContent", "intent:#Intent;X.a=1;end"))!!
        assertEquals("dz://${app.packageName}?", fallback.dataString)
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(fallback, 0)?.activityInfo?.name)
        // only skip type 3 opens anything
        assertEquals(null, tap(Intent(vivo).putExtra("skipType", 1).putExtra("skipContent", "dz://x")))

        // Xiaomi: the "intent" extra, with a foreign component dropped
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("dz://${app.packageName}?from=xiaomi"))
            .setClassName("other.app", "other.app.Main")
        // Xiaomi carries the link as an intent URI under the "intent" key of the "extra" bundle.
        val mi = Intent(PushMessageReceiver.ACTION_RECEIVE).putExtra("title", "t")
            .putExtra("extra", Bundle().apply { putString("intent", link.toUri(Intent.URI_INTENT_SCHEME)) })
        val opened = tap(mi)!!
        assertEquals(null, opened.component)
        assertEquals("dz://${app.packageName}?from=xiaomi", opened.dataString)
    }
}
