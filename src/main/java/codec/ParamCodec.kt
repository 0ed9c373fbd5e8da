package codec

import android.util.Base64

/**
 * JS 桥参数编解码: params travel between the page and the app as Base64 of their UTF-8 text.
 */
object ParamCodec {

    @JvmStatic
    fun decode(base64: String?): ByteArray {
        return Base64.decode(base64 ?: "", Base64.NO_WRAP)
    }

    @JvmStatic
    fun encode(text: String?): String {
        return Base64.encodeToString((text ?: "").toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
