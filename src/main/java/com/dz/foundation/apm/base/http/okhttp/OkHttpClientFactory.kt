/*
 * Builds one shared OkHttp client, created lazily on the first getClient call and reused after
 * that. The client has fixed 10 second connect, read and write timeouts and a 20 second overall
 * call timeout, and it does not retry after a connection failure. It logs full bodies only in
 * debug builds. TLS sockets come from a wrapped default SSL context and are checked against the
 * system trust store. Its event listener factory is NoopEventListenerFactory, which ASMMethodHook
 * looks for to leave this client's requests unmonitored.
 */
package com.dz.foundation.apm.base.http.okhttp

import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import net.jalvovia.TlsSocketFactory
import app.util.EnvironmentConfig
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpClientFactory {

    /**
     * The lazy block runs once, on the first access, so every caller of getClient shares the same
     * connection pool and settings.
     */
    private val okHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(createLoggingInterceptor())
            // 代表不监控OKHTTP
            .eventListenerFactory(NoopEventListenerFactory())
            .sslSocketFactory(createTlsSocketFactory(), defaultTrustManager())
        if (builder is OkHttpClient.Builder) {
            NBSOkHttp3Instrumentation.builderInit(builder)
        } else {
            builder.build()
        }
    }

    fun getClient(): OkHttpClient {
        return okHttpClient
    }


    /**
     * 代表不监控OKHTTP
     */
    class NoopEventListenerFactory : EventListener.Factory {
        /**
         * EventListener.NONE ignores every event, and ASMMethodHook checks the type of this
         * factory to skip wrapping.
         */
        override fun create(call: Call): EventListener = EventListener.NONE
    }

    /**
     * @return 日志拦截器
     */
    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = if (EnvironmentConfig.isDebug()) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    /**
     * @return 支持TLS的SSL Factory
     */
    private fun createTlsSocketFactory(): TlsSocketFactory {
        var sslContext: SSLContext? = null
        try {
            sslContext = SSLContext.getInstance("TLS")
            try {
                // Passing null key managers, trust managers and random source makes JSSE fall back
                // to its defaults for each.
                sslContext!!.init(null, null, null)
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        val factory: SSLSocketFactory = sslContext!!.socketFactory
        return TlsSocketFactory(factory)
    }

    /**
     * @return 系统默认的证书校验 TrustManager
     */
    private fun defaultTrustManager(): X509TrustManager {
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        // The first call throws if the default algorithm yields no X509TrustManager.
        return trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }
}
