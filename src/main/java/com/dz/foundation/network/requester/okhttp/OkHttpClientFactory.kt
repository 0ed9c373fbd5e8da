/*
 * Builds one shared OkHttpClient on first use, derived from the client AppModule supplies. It sets
 * 10-second timeouts, connection retry, request logging and a TLS socket factory paired with the
 * platform's default trust manager. client and okHttpClient return the same instance. Kotlin's
 * default lazy is synchronized, so concurrent first accesses still build it once.
 */
package com.dz.foundation.network.requester.okhttp

import net.jalvovia.TlsSocketFactory

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 *    OkHttp客户端
 * */
object OkHttpClientFactory {

    /**
     * newBuilder keeps the base client's settings and shared resources, and adds these timeouts
     * and interceptors on top. callTimeout bounds the whole call, including any retries.
     */
    private val clientLazy: Lazy<OkHttpClient> =
        lazy {
            AppModule.getHttpClient()
                .newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(createLoggingInterceptor())
                .sslSocketFactory(createSslSocketFactory(), createTrustManager())
                .build()
        }

    val client: OkHttpClient get() = clientLazy.value


    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()

        // Checked once, when the client is first built; full bodies are logged only in debug.
        if (Logger2.isDebug()) {
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.NONE
        }
        return logging
    }

    private fun createSslSocketFactory(): TlsSocketFactory {
        var ctx: SSLContext? = null
        try {
            ctx = SSLContext.getInstance("TLS")
            // Null arguments make the context use the default key managers, trust managers and
            // random source.
            ctx!!.init(null, null, null)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }

        val ssf = ctx!!.socketFactory
        return TlsSocketFactory(ssf)
    }

    private fun createTrustManager(): X509TrustManager {
        // A null KeyStore makes the factory use the system's default trusted certificates; first
        // throws if no X509 trust manager is returned.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    val okHttpClient: OkHttpClient get() = client

}
