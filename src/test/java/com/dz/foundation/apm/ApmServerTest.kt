/*
 * Runs a loopback HttpServer as the APM collector. It records every request under /center-config/
 * with its method, path, "datas" header and body. It answers /center-config/log/act with
 * ruleAnswer and every other path with a bare ok JSON. The first test starts Monitor with
 * LocalFetcher and checks the rule fetch. It then drives the main looper until RuleManager holds
 * version r-42, and sends two calls through an OkHttp client carrying ASMMethodHook's listener.
 * Only the call matching the rule's "/book/slow" filter may then appear in an upload to
 * /center-config/log/clt. The second test points BaseKv at the server and calls
 * RuleManager.requestRule directly, checking that the fetcher the app registers supplies the host
 * and the user.
 */
package com.dz.foundation.apm

import android.os.Looper
import app.util.EnvironmentConfig
import com.dz.foundation.apm.base.ConfigFetcher
import com.dz.foundation.apm.base.RuleManager
import com.dz.foundation.apm.monitoring.ASMMethodHook
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import config2.ConfigUtils
import kv.BaseKv
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The APM client against a local collector: the host comes from the app's ConfigFetcher, the
 * rule fetched from it decides which network calls are uploaded.
 */
@RunWith(RobolectricTestRunner::class)
class ApmServerTest {

    /**
     * One recorded collector request; datas is null when the header is absent.
     */
    private class Received(val method: String, val path: String, val datas: String?, val body: String)

    private lateinit var server: HttpServer
    private val received = LinkedBlockingQueue<Received>()
    /**
     * A getter, because the port is known only once the server has been created.
     */
    private val host get() = "127.0.0.1:${server.address.port}"

    /**
     * A single success-upload rule, slow_book, matches URLs containing /book/slow. Its ver r-42 is
     * what the first test waits for.
     */
    private val rule = """{"code":0,"msg":"ok","data":{
        "global_ignore_domains":[],
        "success_up_rules":[{"rule_name":"slow_book","filters":[{"key":"url","type":"contains","values":["/book/slow"]}]}],
        "failed_ignore_rules":[],
        "ver":"r-42"}}"""
    /** What the collector answers a rule fetch with. */
    private var ruleAnswer = rule

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val path = exchange.requestURI.path
            // The monitored /book calls are not recorded but still get the ok answer, so they
            // complete normally.
            if (path.startsWith("/center-config/")) {
                received.add(Received(exchange.requestMethod, path, exchange.requestHeaders.getFirst("datas"), body))
            }
            val answer = when (path) {
                "/center-config/log/act" -> ruleAnswer
                else -> """{"code":0,"msg":"ok"}"""
            }.toByteArray()
            // The exact body length is declared, and use closes the stream, which completes the
            // exchange.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun ruleFromTheServerDecidesWhichCallsAreUploaded() {
        val app = RuntimeEnvironment.getApplication()
        // Initialising the monitor sends the rule fetch that is polled next.
        Monitor.init(app, LocalFetcher(host), true)

        // rule fetch: what the client sends
        val act = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("POST", act.method)
        assertEquals("/center-config/log/act", act.path)
        assertEquals("", JsonParser.parseString(act.body).asJsonObject["ver"].asString)
        // The datas header is JSON carrying LocalFetcher's values and the package name.
        val datas = JsonParser.parseString(act.datas).asJsonObject
        assertEquals(app.packageName, datas["pkna"].asString)
        assertEquals("device-7", datas["did"].asString)
        assertEquals("user-3", datas["uid"].asString)

        // its answer is applied and kept
        idleMainUntil { RuleManager.rule.ver == "r-42" }
        assertEquals("slow_book", RuleManager.rule.successUpRules!![0].ruleName)
        // The stored config must hold the new version, so the rule is kept and not only applied in
        // memory.
        assertTrue(ConfigUtils.getConfig().config().getValue()!!.contains("r-42"))

        // a monitored OkHttp client, as the ASM hook sets it up
        val plain = OkHttpClient()
        // The listener factory wraps the plain client, as the ASM hook does for instrumented
        // clients.
        val monitored = plain.newBuilder().eventListenerFactory(ASMMethodHook.eventListenerFactory(plain)).build()
        // Closing each response releases the connection before the next call.
        monitored.newCall(Request.Builder().url("http://$host/book/fast").build()).execute().close()
        monitored.newCall(Request.Builder().url("http://$host/book/slow").build()).execute().close()

        val clt = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("/center-config/log/clt", clt.path)
        val records = JsonParser.parseString(clt.body).asJsonObject["records"].asJsonArray
        // Exactly one record: the /book/fast call matched no rule.
        assertEquals(1, records.size())
        val record = records[0].asJsonObject
        assertEquals("net", record["type"].asString)
        assertEquals("http://$host/book/slow", record["data"].asJsonObject["url"].asString)
        assertEquals("success", record["data"].asJsonObject["result"].asString)
        assertEquals("slow_book", record["data"].asJsonObject["desc"].asString)
        // the call outside the rule is not uploaded
        assertNull(received.poll(1, TimeUnit.SECONDS))
    }

    /**
     * The fetcher the app registers at its start: a rule fetch goes to the host of the app's
     * testHost and carries the app's user.
     */
    @Test
    fun apmReadsTheFetcherTheAppRegistersAtStart() {
        // no rule in the answer, so the kept rule stays as it was for the other case
        ruleAnswer = """{"code":0,"msg":"ok"}"""
        // The registered fetcher takes its host from this testHost and its user from userId.
        BaseKv.testHost = "http://$host"
        BaseKv.userId = "user-5"
        // plain http, as the loopback collector speaks
        EnvironmentConfig.setDebug(true)
        // finally restores the empty BaseKv values even when an assertion fails.
        try {
            RuleManager.requestRule()
            val act = received.poll(10, TimeUnit.SECONDS)!!
            assertEquals("/center-config/log/act", act.path)
            assertEquals("user-5", JsonParser.parseString(act.datas).asJsonObject["uid"].asString)
        } finally {
            BaseKv.testHost = ""
            BaseKv.userId = ""
        }
    }

    /**
     * Idles the main looper every 20 ms for up to 10 s. The final check fails the test if the
     * condition never held.
     */
    private fun idleMainUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Fixed ids that the first test expects back in the datas header.
     */
    private class LocalFetcher(private val host: String) : ConfigFetcher {
        override fun host() = host
        override fun userId() = "user-3"
        override fun deviceId() = "device-7"
        override fun channelCode() = "ch-1"
        override fun pLine() = "main"
        override fun sensorDistinctId() = "sensor-9"
    }
}
