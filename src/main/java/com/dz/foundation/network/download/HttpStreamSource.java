/*
 * Fetches a URL with an OkHttp GET and exposes the response body as a stream. openStream runs the
 * call synchronously and fills the shared fields responseBody, contentLength and inputStream, so
 * getContentLength and close only see real values after it. The no-argument constructor reuses the
 * app's client. The int constructor derives a client with ten-second timeouts and an extra
 * interceptor built from the argument.
 */
package com.dz.foundation.network.download;

import com.dz.foundation.base.module.AppModule;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@NBSInstrumented
public class HttpStreamSource implements StreamSource {

  public InputStream inputStream;

  public long    contentLength;
  public ResponseBody responseBody;

  public OkHttpClient httpClient;

  public HttpStreamSource() {
    httpClient = AppModule.INSTANCE.getHttpClient();
  }

  @Override
  public void close() {
    try {
      if (inputStream != null) {
        responseBody.close();
        inputStream.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public InputStream openStream(String url) {

    Request request =
        new Request.Builder()
            .get()
            .url(url)
            .build();
    Call call = httpClient.newCall(request);
    try {
      // Blocks the calling thread. A failed response or an IOException leaves the fields
      // untouched, so the method returns whatever inputStream already held, which is null on a
      // fresh instance.
      Response response = call.execute();
      if (response.isSuccessful()) {
        responseBody = response.body();
        // OkHttp reports -1 when the length is unknown.
        contentLength = responseBody.contentLength();
        inputStream = responseBody.byteStream();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return inputStream;
  }

  @Override
  public long getContentLength() {
    return contentLength;
  }

  public HttpStreamSource(int i) {
    OkHttpClient.Builder builder = AppModule.INSTANCE.getHttpClient().newBuilder();
    TimeUnit unit = TimeUnit.SECONDS;
    // 10 秒超时，并附加按参数构造的拦截器
    OkHttpClient.Builder configured =
        builder.connectTimeout(10L, unit).readTimeout(10L, unit).writeTimeout(10L, unit).addInterceptor(new interceptor.DownloadInterceptor(i));
    httpClient = !(configured instanceof OkHttpClient.Builder)
        ? configured.build()
        : NBSOkHttp3Instrumentation.builderInit(configured);
  }

}
