package app.config;

/**
 * 服务器配置类
 */
public class ServerConfig {
    /**
     * RSA 公钥（Base64 编码）
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    /**
     * 网关地址
     */
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";

    /**
     * 开关，默认值：false
     */
    public static boolean enabled = false;
}
