/*
 * Exercises ApiServer over real HTTP. post sends a POST to baseUrl plus the numeric code, with a
 * JSON body and an optional token header. For status 400 and above it reads the error stream, so
 * error replies still parse as JSON objects. answer returns the whole envelope and data returns
 * its data object. The tests cover the envelope and its error codes, login by a sent code, and
 * book, chapter and store paging.
 */
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stand-in API server at the wire: POST {baseUrl}{code} with a JSON body, the {code, msg, data} envelope. */
class ApiServerTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own server, and stop()
     * shuts it afterwards.
     */
    private val server = ApiServer.start(0)

    @After
    fun stop() = server.stop()

    private fun post(code: String, body: String, token: String? = null): Pair<Int, JsonObject> {
        val conn = URL(server.baseUrl + code).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        token?.let { conn.setRequestProperty("token", it) }
        conn.outputStream.use { it.write(body.toByteArray()) }
        // HttpURLConnection throws from inputStream for codes of 400 and above, so errorStream is
        // read instead. Even an HTTP 404 body must be a JSON object, or parsing fails.
        val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
        return conn.responseCode to JsonParser.parseString(stream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }

    private fun answer(code: String, body: String, token: String? = null) = post(code, body, token).second
    private fun data(code: String, body: String, token: String? = null) = answer(code, body, token).getAsJsonObject("data")

    @Test
    fun envelopeAndErrorsTheAppChecks() {
        val init = answer("1001", "{\"requestType\":1}")
        assertEquals(0, init["code"].asInt)
        // userId appears both at the envelope's top level and inside data, and the two must match.
        assertEquals(init["userId"].asString, init.getAsJsonObject("data")["userId"].asString)

        val detail = data("1111", "{\"bookId\":\"11001\"}")
        assertEquals("江城旧事", detail.getAsJsonObject("bookDetail")["bookName"].asString)
        assertEquals("1100101", detail.getAsJsonObject("chapterInfo")["chapterId"].asString)

        // An unknown book gives NOT_FOUND with a message, and a missing bookId gives BAD_PARAM.
        // Calling 1023 with no token gives NO_UID, and an unrouted code gives HTTP 404.
        val unknown = answer("1111", "{\"bookId\":\"99999\"}")
        assertEquals(ApiServer.NOT_FOUND, unknown["code"].asInt)
        assertEquals("书籍不存在", unknown["msg"].asString)
        assertEquals(ApiServer.BAD_PARAM, answer("1111", "{}")["code"].asInt)
        assertEquals(ApiServer.NO_UID, answer("1023", "{}")["code"].asInt)
        assertEquals(404, post("9999", "{}").first)
    }

    @Test
    fun loginTakesOnlyTheCodeTheServerSent() {
        // The short phone "123" gets result 0. A full number gets 1, and the code sent to it can
        // be read back through codeSentTo.
        assertEquals(0, data("1007", "{\"phone\":\"123\",\"type\":0}")["result"].asInt)
        assertEquals(1, data("1007", "{\"phone\":\"13800001111\",\"type\":0}")["result"].asInt)
        val code = server.codeSentTo("13800001111")!!
        // The wrong code is picked so that it differs from the real one, whatever that is.
        val wrong = if (code == "000000") "111111" else "000000"
        val refused = data("1002", "{\"loginMode\":5,\"phone\":\"13800001111\",\"code\":\"$wrong\",\"type\":0}")
        assertEquals(0, refused["status"].asInt)

        val login = data("1002", "{\"loginMode\":5,\"phone\":\"13800001111\",\"code\":\"$code\",\"type\":0}")
        assertEquals(1, login["status"].asInt)
        val me = data("1023", "{}", login["token"].asString)
        assertEquals("138****1111", me["phone"].asString)
        // the code is spent, and an unknown token is reported expired
        assertEquals(0, data("1002", "{\"loginMode\":5,\"phone\":\"13800001111\",\"code\":\"$code\"}")["status"].asInt)
        assertEquals(1, answer("1001", "{}", "stale")["isExpire"].asInt)
    }

    @Test
    fun readerAndStoreWalkTheData() {
        // Book 11001 has four chapters. Offset 1 from 1100101 yields 1100102, offset 1 from
        // 1100104 yields status 6, and an unknown chapter id yields NOT_FOUND.
        assertEquals(4, data("1312", "{\"bookId\":\"11001\"}").getAsJsonArray("chapterList").size())
        val next = data("1303", "{\"bookId\":\"11001\",\"chapterId\":\"1100101\",\"offset\":1}")
        assertEquals("1100102", next.getAsJsonObject("chapterInfo")["chapterId"].asString)
        assertEquals(6, data("1303", "{\"bookId\":\"11001\",\"chapterId\":\"1100104\",\"offset\":1}")["status"].asInt)
        assertEquals(ApiServer.NOT_FOUND, answer("1303", "{\"bookId\":\"11001\",\"chapterId\":\"1100199\"}")["code"].asInt)

        val first = data("1103", "{}")
        assertEquals(1, first.getAsJsonArray("channelList")[0].asJsonObject["isCheck"].asInt)
        assertEquals(1, first["hasMore"].asInt)
        // the popularity rank column lists the most read book first
        val rank = first.getAsJsonArray("columnList")[2].asJsonObject.getAsJsonArray("items")[0].asJsonObject
        assertEquals("11008", rank["id"].asString)
        // The first page's moduleId is passed to 1119 to fetch the next store page, which has
        // three columns and still reports hasMore.
        val more = data("1119", "{\"channelId\":\"1\",\"moduleId\":\"${first["moduleId"].asString}\"}")
        assertEquals(1, more["hasMore"].asInt)
        assertEquals(3, more.getAsJsonArray("columnList").size())
    }
}
