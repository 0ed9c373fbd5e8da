package codec

/**
 * Text to the bytes that identify it (UTF-8).
 */
object ByteCodec {
    fun toBytes(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)
}
