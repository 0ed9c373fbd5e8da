/*
 * Builds a new OkHttp client on every call, with 10-second connect and write timeouts and an
 * 18-second read timeout.
 */
package tts.cloud.core

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

public object HttpClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .readTimeout(18, TimeUnit.SECONDS).build()
}
