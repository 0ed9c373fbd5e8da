/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and carries the ciphertext as hex.
 * encryptToHex runs aesEncrypt and then bytesToHex. decryptFromHex reverses this with hexToBytes
 * and then aesDecrypt. Key and IV come in as strings and are used as raw bytes, so their encoded
 * lengths must be valid for AES: 16, 24 or 32 key bytes and a 16-byte IV.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("ALL")
public class AesHexCipher {

    public static String encryptToHex(String textData, String keyData, String ivData)
            throws Exception {
        byte[] encryptedData = aesEncrypt(textData, keyData, ivData);
        return bytesToHex(encryptedData);
    }

    public static String decryptFromHex(String hexData, String keyData, String ivData)
            throws Exception {
        byte[] encryptedData = hexToBytes(hexData);
        return aesDecrypt(encryptedData, keyData, ivData);
    }

    /**
     * Writes two lowercase hex digits per byte, padding values under 16 with a zero. For example,
     * byte 10 gives "0a" and byte -1, masked to 255, gives "ff".
     */
    public static String bytesToHex(byte[] paramArrayOfByte) {

        StringBuilder sb = new StringBuilder(paramArrayOfByte.length * 2);

        for (byte b : paramArrayOfByte) {
            int v = b & 0xFF;
            if (v < 16) {
                sb.append("0");
            }
            sb.append(Long.toString(v, 16));
        }

        return sb.toString();
    }

    /**
     * Null or empty input returns null. Input is upper-cased first, so lowercase hex from
     * bytesToHex decodes. With an odd length, the last character is dropped: "0a" gives byte 10,
     * and "0a1" also gives one byte.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.equals("")) {
            return null;
        }
        hex = hex.toUpperCase();
        int len = (hex.length() / 2);
        char[] hexChars = hex.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < bytes.length; i++) {
            int pos = i * 2;
            bytes[i] = (byte) (hexCharToNibble(hexChars[pos]) << 4 | hexCharToNibble(hexChars[pos + 1]));
        }
        return bytes;
    }

    public static byte hexCharToNibble(char c) {
        // The nibble is the character's index in the uppercase digit string, for example 'A' gives
        // 10.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }



    /**
     * Key, IV and plaintext are turned into bytes with the platform default charset.
     */
    public static byte[] aesEncrypt(String textData, String keyData, String ivData)
            throws Exception {
        byte[] keyBytes = keyData.getBytes();
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(ivData.getBytes()));
        return cipher.doFinal(textData.getBytes());
    }


    /**
     * The key is encoded as ASCII, while the IV and the decoded plaintext use the platform default
     * charset.
     */
    public static String aesDecrypt(byte[] encryptedData, String keyData, String ivData)
            throws Exception {
        byte[] keyBytes = keyData.getBytes("ASCII");
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivData.getBytes()));
        byte[] outputData = cipher.doFinal(encryptedData);
        return new String(outputData);
    }

}
