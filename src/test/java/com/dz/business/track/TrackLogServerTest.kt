/*
 * Runs a loopback JDK HttpServer as the log server, and its address goes into TrackKv's logServer
 * and sensorsServerUrl before each test. For .php paths the handler splits and URL-decodes the
 * form body, decrypts its "json" field with AesHexCipher, answers 500 while the failures counter
 * is positive, and queues a Log. All other paths get a bare 200 and are not recorded. Tests fire
 * events or call LogPoster.log, then take logs in arrival order with next(). The arrived and gate
 * latches let a test hold the handler on one post, to see what queues up behind it.
 */
package com.dz.business.track

import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.tracker.LogPoster
import com.dz.foundation.base.module.AppModule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sun.net.httpserver.HttpServer
import crypto.AesHexCipher
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.ModuleRegistry
import session.TrackKv
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The tracker against a local log server: the server address comes from the TrackKv setting,
 * LogPoster posts each event as an AES/hex "json" form field, which is decoded here.
 */
@RunWith(RobolectricTestRunner::class)
class TrackLogServerTest {

    /**
     * One received post: its path, its isencrypt form field, and the decrypted JSON.
     */
    private class Log(val path: String, val encrypted: String?, val json: JsonObject)

    private lateinit var server: HttpServer
    /**
     * The handler thread adds logs and the test thread polls them, so a blocking queue hands them
     * across.
     */
    private val logs = LinkedBlockingQueue<Log>()
    /**
     * Sets how many of the coming .php posts get 500. getAndDecrement returns the old value, so
     * set(2) fails two posts (2 and 1 are above 0), and every later post sees 0 or less and gets
     * 200.
     */
    private val failures = AtomicInteger()
    /**
     * Volatile because the test thread sets it and the server's handler thread reads it. While
     * null, posts are not signalled.
     */
    @Volatile private var arrived: CountDownLatch? = null
    /**
     * While set and not counted down, each .php post waits here up to 10 s before it is answered.
     */
    @Volatile private var gate: CountDownLatch? = null

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val path = exchange.requestURI.path
            // The sensors endpoint under /sa lands here. It gets a 200 with no body (-1) and is
            // never queued, so only log posts reach logs.
            if (!path.endsWith(".php")) {
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
                return@createContext
            }
            // arrived tells the test the post reached the server, and gate then holds this handler
            // so the poster waits on the answer.
            arrived?.countDown()
            gate?.await(10, TimeUnit.SECONDS)
            val form = body.split("&").associate {
                // limit = 2 splits only at the first "=", so a value holding "=" stays whole.
                val (k, v) = it.split("=", limit = 2)
                k to URLDecoder.decode(v, "UTF-8")
            }
            val json = AesHexCipher.decryptFromHex(form["json"], "YOUR_16_BYTE_KEY", "YOUR_16_BYTE_IV_")
            exchange.sendResponseHeaders(if (failures.getAndDecrement() > 0) 500 else 200, -1)
            exchange.close()
            // Recorded once answered, so a test that ends on this log does not cut the answer off.
            logs.add(Log(path, form["isencrypt"], JsonParser.parseString(json).asJsonObject))
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        TrackKv.logServer = base
        TrackKv.sensorsServerUrl = "$base/sa?project=default"
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    /**
     * poll returns null after 10 s, which becomes an assertion failure naming the missing log.
     */
    private fun next(): Log = logs.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no log arrived")

    @Test
    fun eventsFiredAfterConsentArriveAtTheLogServerWithTheirProperties() {
        // As the splash screen does once the privacy dialog is agreed: TrackModule starts the tracker.
        AppModule.onAgreeProtocol(true)

        // As a push notification is opened (LaunchUtil.handlePushMessage).
        DzTrackEvents.instance.hivePushOpenEvent().withPushId("push-7").track()
        // After consent, the push-open event is the first post to reach the server.
        val push = next()
        assertEquals("/clientlogpd.php", push.path)
        assertEquals("1", push.encrypted)
        assertEquals("event_push_open", push.json["event"].asString)
        assertEquals(103, push.json["tag"].asInt)
        assertEquals(AppModule.getPackageName(), push.json["pkna"].asString)
        val map = push.json["map"].asJsonObject
        assertEquals("push-7", map["push_id"].asString)
        // ih, ise and vip are only checked for presence, since their values depend on app state.
        assertTrue(map.has("ih") && map.has("ise") && map.has("vip"))

        // As a page reports itself through the track service (BaseFragment -> BBaseTrack).
        ModuleRegistry.get(BBaseTrack::class.java).setChannelCode("reader")
        // Setting the channel code on the track service posts a page log, tagged 101 with the code
        // as ptype.
        val page = next()
        assertEquals(101, page.json["tag"].asInt)
        assertEquals("reader", page.json["ptype"].asString)
    }

    @Test
    fun aSubscribedUsersEventsReportThemAsVip() {
        AppModule.onAgreeProtocol(true)
        // As the user info from the server is stored (InitUtil, PersonalVM): a subscribed user.
        AppInfoUtils.updateUserInfo(UserInfo(userId = 20002, vipStatus = 1))
        DzTrackEvents.instance.hivePushOpenEvent().withPushId("push-8").track()
        val push = next()
        assertEquals("超级VIP", push.json["pubmap"].asJsonObject["vip_type"].asString)
        assertEquals(1, push.json["map"].asJsonObject["vip"].asInt)
    }

    @Test
    fun entriesWaitingForTheWorkerAreSentOldestFirst() {
        val poster = LogPoster.getInstance()
        arrived = CountDownLatch(1)
        gate = CountDownLatch(1)
        poster.log("""{"n":0}""", 101)
        // Waiting here makes sure the worker is stuck on post 0 before posts 1 to 5 are queued.
        assertTrue(arrived!!.await(10, TimeUnit.SECONDS))
        // The worker is held on the first post; these wait in the queue.
        for (n in 1..5) poster.log("""{"n":$n}""", 101)
        // Releasing the gate lets the held post finish and the queued ones follow.
        gate!!.countDown()
        // Six logs are taken in arrival order, and n must run 0 to 5.
        assertEquals((0..5).toList(), (0..5).map { next().json["n"].asInt })
    }

    @Test
    fun aFailedPostIsRetriedOnceThenDropped() {
        val poster = LogPoster.getInstance()
        // Two failures cover both the first post and its retry.
        failures.set(2)
        poster.log("""{"n":"lost"}""", 106)
        assertEquals("lost", next().json["n"].asString)
        // The retry of the tag-106 entry arrives at /client_standard_log.php.
        val retry = next()
        assertEquals("/client_standard_log.php", retry.path)
        assertEquals("lost", retry.json["n"].asString)
        // Tag 105 posts to /clientlog_bgdj.php, which tells this log apart from any third try of
        // the lost one.
        poster.log("""{"n":"kept"}""", 105)
        val after = next()
        assertEquals("/clientlog_bgdj.php", after.path)
        assertEquals("kept", after.json["n"].asString)
        // Nothing more within 300 ms: the lost entry was not sent a third time.
        assertNull(logs.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun theTrackerLogsInUnderTheUserId() {
        // The user id is set before consent, so the tracker logs in under it when it starts.
        BaseKv.userId = "20001"
        AppModule.onAgreeProtocol(true)
        assertEquals("20001", SensorsDataAPI.sharedInstance().loginId)
    }
}
