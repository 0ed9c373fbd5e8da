/*
 * Stands in for the cloud speech-synthesis server that the reader's listening mode posts each text
 * section to (tts.cloud.core.BdTtsManager, `ThirdInfo.serverUrl`): a server that can't be had here.
 *
 * Wire form: `POST {url}` with a form body `tex` (the text), `tok` (a token this server issued,
 * [issueToken], which the voice list 1311 hands out), `cuid`, `per` (voice), `spd` (speed 0..15, 5 normal), `lan`, `ctp`, `aue`.
 * Answer: `audio/wav`, 16 kHz 16-bit mono silence whose length follows the text: 200 ms a
 * character at speed 5, shorter when faster. Errors answer `application/json`
 * `{"err_no": n, "err_msg": ...}`: 502 for a token it did not issue, 501 without text.
 *
 * Start: `SpeechServer.start(port)` (0 = a free port) in-process; its address is [url].
 */
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class SpeechServer private constructor(private val http: HttpServer) {
    val url: String get() = "http://127.0.0.1:${http.address.port}/text2audio"

    /** Each text this server has synthesized, in order. */
    val texts = mutableListOf<String>()
    private val tokens = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The access token for [user] (one each), which synthesis requests must carry. */
    fun issueToken(user: String): String = tokens.getOrPut(user) { java.util.UUID.randomUUID().toString() }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val form = String(ex.requestBody.readBytes(), Charsets.UTF_8).split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = form["tex"].orEmpty()
        val (type, body) = when {
            form["tok"] !in tokens.values -> "application/json" to error(502, "token invalid")
            text.isBlank() -> "application/json" to error(501, "tex is empty")
            else -> {
                synchronized(texts) { texts += text }
                val speed = form["spd"]?.toIntOrNull()?.coerceIn(0, 15) ?: 5
                "audio/wav" to silence(text.codePointCount(0, text.length) * 200L * 10 / (5 + speed))
            }
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun error(code: Int, msg: String) = """{"err_no":$code,"err_msg":"$msg"}""".toByteArray()

    /** A WAV file of [ms] milliseconds of silence. */
    private fun silence(ms: Long): ByteArray {
        val rate = 16000
        val data = (rate * ms / 1000).toInt() * 2
        val out = ByteArrayOutputStream()
        fun int(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
        fun short(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
        out.write("RIFF".toByteArray()); int(36 + data); out.write("WAVEfmt ".toByteArray())
        int(16); short(1); short(1); int(rate); int(rate * 2); short(2); short(16)
        out.write("data".toByteArray()); int(data); out.write(ByteArray(data))
        return out.toByteArray()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): SpeechServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = SpeechServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}
