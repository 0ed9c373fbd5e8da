/*
 * Runs DataRequest subclasses end to end against a loopback JDK HttpServer. For each request the
 * server records the method, path, query, selected headers and body into received. It answers 500
 * for /1002 and a fixed JSON envelope for every other path. EnvelopeRequest builds its URL from a
 * static host that startServer sets after binding an ephemeral port, so the server must start
 * before any request executes. Requests come from the TestNetWork interface through
 * RequestManager.createApi. Asynchronous requests are awaited by pumping the Robolectric main
 * looper, while requestSync returns its result directly.
 */
package com.dz.foundation.network

import android.os.Looper
import app.annotation.ColumnAnnotation
import app.annotation.MethodDescription
import app.params.putString
import com.dz.foundation.network.requester.RequestException
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Response envelope of the test server. */
class Envelope {
    var code = -1
    var msg: String? = null
    var data: Book? = null

    class Book {
        var bookName: String? = null
    }
}

/**
 * A request as the business layer writes them: the URL is the host setting plus the request's
 * number, the body is its params as JSON.
 */
class EnvelopeRequest : DataRequest<Envelope>() {
    companion object {
        /** Host setting ("address:port") the requests are sent to. */
        var host = ""
    }

    /**
     * getCacheKey supplies the path segment; the tests expect it to be the number from the
     * interface annotation, e.g. /1001 for bookInfo.
     */
    override fun buildDefaultUrl(): String = "http://$host/${getCacheKey()}"

    override fun getFormKeys(): ArrayList<String> = ArrayList()

    override fun parseResponse(response: String): Envelope = Gson().fromJson(response, Envelope::class.java)

    /**
     * The null-valued header lets the tests check that an unset header never reaches the server.
     */
    override fun getHeaders(): Map<String, String?> = mapOf("token" to "tk-1", "unset" to null)

    override fun getContentType(): String = JSONObject(params).toString()
}

interface TestNetWork : ApiService {
    @MethodDescription("1001")
    fun bookInfo(): EnvelopeRequest

    @MethodDescription("1002")
    fun broken(): EnvelopeRequest

    /**
     * Unlike the two MethodDescription methods, this one uses ColumnAnnotation, and the GET test
     * expects its params in the query string instead of the body.
     */
    @ColumnAnnotation("1003")
    fun bookList(): EnvelopeRequest
}

@RunWith(RobolectricTestRunner::class)
class DataRequestHttpTest {
    private lateinit var server: HttpServer
    /**
     * The server's handler thread appends to this list while holding a lock on the list; the tests
     * read it only after the request has ended.
     */
    private val received = mutableListOf<Map<String, String?>>()

    @Before
    fun startServer() {
        // Port 0 makes the OS pick a free loopback port, which is read back below to set the host.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(received) {
                received += mapOf(
                    "method" to exchange.requestMethod,
                    "path" to exchange.requestURI.rawPath,
                    "query" to exchange.requestURI.rawQuery,
                    "token" to exchange.requestHeaders.getFirst("token"),
                    "unset" to exchange.requestHeaders.getFirst("unset"),
                    "contentType" to exchange.requestHeaders.getFirst("Content-Type"),
                    "body" to body,
                )
            }
            val (status, answer) = when (exchange.requestURI.rawPath) {
                "/1002" -> 500 to "boom"
                else -> 200 to """{"code":0,"msg":"ok","data":{"bookName":"Dune"}}"""
            }
            val bytes = answer.toByteArray()
            // The body length must be sent before the body is written; the use block closes the
            // stream, which completes the exchange.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        EnvelopeRequest.host = "127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private val api = RequestManager.createApi(TestNetWork::class.java)

    /**
     * Polls done on the calling thread and runs queued main-looper tasks between polls, since
     * callbacks are delivered there. It gives up after 15 s and fails the test.
     */
    private fun waitOnMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("request did not finish", done())
    }

    @Test
    fun postRequestReachesServerAndParsedResultComesBackOnMainThread() {
        var result: Envelope? = null
        var onMain = false
        var error: RequestException? = null
        var ended = false
        api.bookInfo()
            .putString("bookId", "42")
            .setOnSuccess {
                result = it
                onMain = Looper.myLooper() == Looper.getMainLooper()
            }
            .setOnError { error = it }
            .setOnEnd { ended = true }
            .execute()

        waitOnMain { ended }
        assertNull(error)
        assertEquals("Dune", result!!.data!!.bookName)
        assertTrue(onMain)
        val sent = received.single()
        assertEquals("POST", sent["method"])
        assertEquals("/1001", sent["path"])
        assertEquals("tk-1", sent["token"])
        assertNull(sent["unset"])
        assertTrue(sent["contentType"]!!.startsWith("application/json"))
        assertEquals("42", JSONObject(sent["body"]!!).getString("bookId"))
    }

    @Test
    fun httpErrorAndConnectionFailureComeBackToFailureCallback() {
        var success = false
        var error: RequestException? = null
        var ended = false
        api.broken().setOnSuccess { success = true }.setOnError { error = it }.setOnEnd { ended = true }.execute()
        waitOnMain { ended }
        assertFalse(success)
        assertTrue(error!!.isHttpCodeException())
        assertEquals(500, error!!.errorCode)

        // Binds a loopback port and closes it at once, so the port is most likely free and a
        // connection to it is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        EnvelopeRequest.host = "127.0.0.1:$closedPort"
        error = null
        ended = false
        api.bookInfo().setOnSuccess { success = true }.setOnError { error = it }.setOnEnd { ended = true }.execute()
        waitOnMain { ended }
        assertFalse(success)
        assertTrue(error!!.isNetWorkError())
        // A connection failure carries no HTTP code, unlike the 500 case above.
        assertNull(error!!.errorCode)
    }

    @Test
    fun failingInterceptorComesBackToFailureCallback() {
        var error: RequestException? = null
        var ended = false
        val request = api.bookInfo()
        // The interceptor throws before any HTTP call is made, so the test expects the error's
        // cause to be this exception and the server to record nothing.
        request.interceptor = { throw IllegalStateException("token refresh failed") }
        request.setOnError { error = it }.setOnEnd { ended = true }.execute()

        waitOnMain { ended }
        assertEquals("token refresh failed", error!!.cause!!.message)
        assertTrue(received.isEmpty())
    }

    @Test
    fun getRouteSendsParamsInQueryStringAndRequestSyncReturnsParsedData() {
        val request = api.bookList().putString("bookId", "42").putString("name", "a b&c")

        val result = request.requestSync()

        assertEquals("Dune", result.data!!.data!!.bookName)
        assertNull(result.error)
        val sent = received.single()
        assertEquals("GET", sent["method"])
        assertEquals("/1003", sent["path"])
        // The space is encoded as "+" and "&" as %26, and a trailing "&" follows the last pair.
        assertEquals("bookId=42&name=a+b%26c&", sent["query"])
        assertEquals("", sent["body"])
    }
}
