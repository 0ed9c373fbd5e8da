/*
 * transformPrimary calls AesHexCipher.encryptToHex and transformSecondary calls decryptFromHex,
 * both with identical extra arguments, passing any exception to the caller.
 */
package strings;

import crypto.AesHexCipher;

public class StringHelper {
    public static String transformPrimary(String key) throws Exception {
        return AesHexCipher.encryptToHex(key, "", "");
    }

    public static String transformSecondary(String value) throws Exception {
        return AesHexCipher.decryptFromHex(value, "", "");
    }
}
