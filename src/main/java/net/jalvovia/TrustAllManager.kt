/*
 * Checks client and server certificate chains by passing them to the platform's default
 * X509TrustManager, so a chain is accepted only when that manager accepts it. getAcceptedIssuers
 * returns an empty array.
 */
package net.jalvovia

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@SuppressLint("CustomX509TrustManager")
class TrustAllManager : X509TrustManager {

    // 证书链交由系统默认的信任管理器校验
    private val systemTrustManager: X509TrustManager by lazy {
        // Built on the first check. The null KeyStore loads the system's default trust store, and
        // first() throws if no X509TrustManager is offered.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        systemTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        systemTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        return arrayOfNulls(0)
    }
}
