/*
 * Checks the store requests against a local ApiServer that is started for each test. Before each
 * request, BaseKv is pointed at that server and its token and userId are emptied. Each request is
 * built from StoreNetWork.get() and sent with sendAndWait, which gives back a pair: the response,
 * and a RequestException that stays null on success. Tests either read the response's data or
 * check the error's code. The second test chains two requests: the moduleId of the first page
 * chooses the columns the second request asks for.
 */
package com.dz.business.store.network

import com.dz.business.base.network.sendAndWait
import com.dz.foundation.network.requester.RequestException
import kv.BaseKv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** The store's pages through StoreNetWork's request classes against the local API server. */
@RunWith(RobolectricTestRunner::class)
class StoreNetWorkTest {
    private lateinit var server: ApiServer

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, and baseUrl carries it, so testHost can only be
        // set after the start.
        server = ApiServer.start(0)
        BaseKv.testHost = server.baseUrl
        BaseKv.token = ""
        BaseKv.userId = ""
    }

    @After
    fun stop() {
        server.stop()
        // Clearing testHost keeps the stopped server's address from outliving the test.
        BaseKv.testHost = ""
    }

    @Test
    fun firstPageBringsChannelsAndColumnsWithTheirBooks() {
        // The pair is destructured, so a failed request shows up as a non-null error rather than
        // an exception.
        val (response, error) = StoreNetWork.get().getStoreRecommendList()
            .setNeedChannel(true).enablePersonalize().sendAndWait()

        assertNull(error)
        val page = response!!.data!!
        assertEquals(listOf("精选", "男生", "女生", "发现"), page.channelList!!.map { it.channelName })
        // Exactly one channel must be checked: single throws if none or more than one has isCheck
        // 1.
        assertEquals("1", page.channelList!!.single { it.isCheck == 1 }.channelId)
        assertEquals(listOf("今日推荐", "主编力荐", "人气榜"), page.columnList!!.map { it.title })
        val picks = page.columnList!![1]
        assertEquals("1", picks.template)
        assertEquals(listOf("11001", "11003", "11004", "11006", "11008"), picks.items!!.map { it.id })
        assertEquals("江城旧事", picks.items!![0].title)
        assertEquals("沈知远", picks.items!![0].author)
        // the rank column's books carry their places, most read first
        val rank = page.columnList!![2].items!!
        assertEquals("11008", rank[0].id)
        assertEquals(listOf("1", "2"), rank.take(2).map { it.rankVo!!.index })
        assertEquals(listOf("江城旧事", "星海", "剑心", "青梅"), page.words!!.map { it.title })
        assertEquals(1, page.hasMore)
    }

    @Test
    fun nextColumnsFollowFromTheModuleIdOfThePageBefore() {
        // The !! unwraps make a failed first request fail here, before the column request is
        // built.
        val first = StoreNetWork.get().getStoreRecommendList().setNeedChannel(true).sendAndWait().first!!.data!!

        val (response, error) = StoreNetWork.get().getStoreColumnList()
            .setChannelId("1").setNeedChannel(false).setModuleId(first.moduleId).enablePersonalize().sendAndWait()

        assertNull(error)
        val more = response!!.data!!
        assertEquals(listOf("新书速递", "完结精品", "猜你喜欢"), more.columnList!!.map { it.title })
        assertNull(more.channelList)
        // the feed 猜你喜欢 goes on at the next page
        assertEquals(1, more.hasMore)
    }

    @Test
    fun columnListWithoutModuleIdOrForAnUnknownChannelReachesTheErrorCallback() {
        // setModuleId leaves an empty id out, so the server misses it
        val noModule = StoreNetWork.get().getStoreColumnList().setChannelId("1").setModuleId("").sendAndWait()
        val unknown = StoreNetWork.get().getStoreRecommendList().setChannelId("9").sendAndWait()

        // The second element of each pair is the RequestException of that request.
        assertCode(ApiServer.BAD_PARAM, noModule.second)
        assertCode(ApiServer.NOT_FOUND, unknown.second)
    }

    private fun assertCode(code: Int, error: RequestException?) {
        // The error must be a response-code exception before its errorCode is compared with the
        // server's constant.
        assertTrue(error!!.isResponseCodeException())
        assertEquals(code, error.errorCode)
    }
}
