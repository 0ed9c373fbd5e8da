package strings;

import crypto.CryptoUtil;

public class StringHelper {
    public static String transformPrimary(String key) throws Exception {
        return CryptoUtil.encrypt(key, "", "");
    }

    public static String transformSecondary(String value) throws Exception {
        return CryptoUtil.decrypt(value, "", "");
    }
}
