package com.bumptech.glide.load.engine.executor;

public final class t_2 {
  /** Returns the number of available processors. */
  public static int dzkkxs() {
    // The JVM guarantees at least 1, but the value may change between calls.
    return Runtime.getRuntime().availableProcessors();
  }
}
