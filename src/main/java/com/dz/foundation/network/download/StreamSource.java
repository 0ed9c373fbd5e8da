/*
 * Call order: openStream first, then getContentLength, then close.
 */
package com.dz.foundation.network.download;

import java.io.InputStream;

public interface StreamSource {
  long getContentLength();

  void close();

  InputStream openStream(String url);
}
