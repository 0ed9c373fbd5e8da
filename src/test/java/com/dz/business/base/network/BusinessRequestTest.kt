/*
 * Sends real business requests end to end against a local ApiServer, under Robolectric. Before
 * each test, start points BaseKv at the new server and clears the user and channel settings,
 * because those settings are shared state that changes what goes out and what comes back. Each
 * test sends through send and checks either the parsed bean or the RequestException. For example,
 * a first init gives showPage 2, and an init that carries a stored userId gives 3.
 */
package com.dz.business.base.network

import app.request.ApiHolder
import com.dz.business.base.ConfigFetcherImpl
import com.dz.business.bookdetail.network.BookDetailNetWork
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.setOnEnd
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import kv.BaseKv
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
import server.ApiServer

/**
 * The business requests as the app sends them, against the local API server: the host comes from
 * the testHost setting, the user from the token and userId settings.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessRequestTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; baseUrl and port then report the one chosen,
        // which the host check below relies on.
        server = ApiServer.start(0)
        BaseKv.testHost = server.baseUrl
        // Cleared so that a user stored by one test, such as the userId test, does not leak into
        // the next one.
        BaseKv.token = ""
        BaseKv.userId = ""
        BaseKv.ttBookId = ""
        BaseKv.packBookUsed = false
    }

    @After
    fun stop() = server.stop()

    /** Sends the request and waits, running the main looper, until its onEnd. */
    private fun <T, R : DataRequest<T>> send(request: R): Pair<T?, RequestException?> {
        // Same wait as sendAndWait: the callbacks are set before execute, so none can be missed.
        var result: T? = null
        var error: RequestException? = null
        var ended = false
        request.setOnSuccess { result = it }.setOnError { error = it }.setOnEnd { ended = true }.execute()
        val deadline = System.currentTimeMillis() + 15_000
        // Robolectric runs main-looper work only when told to, so the looper is idled every 10 ms
        // until onEnd runs or 15 seconds pass.
        while (!ended && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // A timeout fails here, instead of returning two nulls that would look like an empty
        // success.
        assertTrue("request did not finish", ended)
        return result to error
    }

    @Test
    fun initRequestBringsBackTheParsedInitBean() {
        val (response, error) = send(ApiHolder.create().fetchInit().withParams())

        assertNull(error)
        val init = response!!.data!!
        assertFalse(init.userId.isNullOrEmpty())
        assertEquals(init.userId, response.userId)
        // userInfoVo carries the id as a non-String value, hence the toString before comparing.
        assertEquals(init.userId, init.userInfoVo!!.userId.toString())
        assertEquals("400-000-0000", init.configVo!!.tel)
        assertEquals(listOf("shelf", "store", "personal"), init.showBottomBarList)
        assertEquals(2, init.landingConfInfoVo!!.showPage)
    }

    @Test
    fun storedUserIdGoesOutAsHeaderSoTheServerKnowsTheUser() {
        val first = send(ApiHolder.create().fetchInit().withParams()).first!!.data!!
        // The stored id is what makes the second init go out as a known user; the same id and
        // showPage 3 come back.
        BaseKv.userId = first.userId!!

        val again = send(ApiHolder.create().fetchInit().withParams()).first!!.data!!

        assertEquals(first.userId, again.userId)
        assertEquals(3, again.landingConfInfoVo!!.showPage)
    }

    @Test
    fun launchBookOfTheChannelGoesOutInTheInitParamsAndComesBackAsOcpcInfo() {
        BaseKv.ttBookId = "11001"

        val init = send(ApiHolder.create().fetchInit().withParams()).first!!.data!!

        assertEquals("11001", init.ocpcInfoVo!!.baseBookVo!!.bookId)
        // The book and chapter ids are the local server's fixture answer for launch book 11001.
        assertEquals("1100101", init.ocpcInfoVo!!.chapterId)
    }

    @Test
    fun unknownBookComesBackToTheErrorCallbackWithTheServersCodeAndMessage() {
        val (response, error) = send(BookDetailNetWork.get().fetchBookDetail().withBookId("99999"))

        assertNull(response)
        assertTrue(error!!.isResponseCodeException())
        // The server's own code and text reach the error callback unchanged, and no response is
        // delivered.
        assertEquals(ApiServer.NOT_FOUND, error.errorCode)
        assertEquals("书籍不存在", error.message)
    }

    @Test
    fun configRequestComesBackParsed() {
        val (response, error) = send(BBaseNetWork.get().configRequest().setType(1))

        assertNull(error)
        val config = response!!.data!!
        assertEquals("400-000-0000", config.tel)
        assertEquals(3, config.checkTimes)
        assertEquals(0, config.forceLogin)
    }

    @Test
    fun storedTokenGoesOutAsHeaderAndExpiryComesBackInEnvelope() {
        // Any non-empty token works here: the assertions check that it went out, because it comes
        // back as expireToken with isExpire 1.
        BaseKv.token = "stale-token"

        val (response, error) = send(BBaseNetWork.get().configRequest().setType(1))

        assertNull(error)
        assertEquals(1, response!!.isExpire)
        assertEquals("stale-token", response.expireToken)
    }

    @Test
    fun monitoringReportsGoToTheHostOfTheSameSetting() {
        // host() gives host:port with no scheme, taken from the same testHost setting the requests
        // use.
        assertEquals("127.0.0.1:${server.port}", ConfigFetcherImpl().host())
    }
}
