/*
 * Wraps AesHexCipher hex encryption and decryption with one fixed pair of key and IV literals
 * shared by both methods; failures propagate as exceptions.
 */
package crypto

/**
 * 加解密器
 *
 */
object AesCipher {

    @Throws(Exception::class)
    fun decrypt2(hexCipher: String): String {
        val secureRandom = AesHexCipher.decryptFromHex(hexCipher, "AES_KEY_16_BYTES", "AES_IV_16_BYTES_")
        return secureRandom
    }

    @Throws(Exception::class)
    fun encrypt2(hexCipher: String): String {
        val secureRandom = AesHexCipher.encryptToHex(hexCipher, "AES_KEY_16_BYTES", "AES_IV_16_BYTES_")
        return secureRandom
    }

}
