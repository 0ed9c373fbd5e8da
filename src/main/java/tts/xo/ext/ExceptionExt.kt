/*
 * Renders a throwable's full stack trace into a string; if writing fails, the result is an empty
 * string.
 */
package tts.xo.ext

import java.io.ByteArrayOutputStream
import java.io.PrintStream

fun Throwable.getExceptionInfo(): String {
    var writer: PrintStream? = null
    var info: String? = ""
    try {
        val out = ByteArrayOutputStream()
        writer = PrintStream(out)
        printStackTrace(writer)
        info = String(out.toByteArray())
        out.close()
    } catch (e: Exception) {
    } finally {
        writer?.close()
    }
    return info ?: ""
}
