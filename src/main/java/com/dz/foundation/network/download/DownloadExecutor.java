/*
 * Holds one shared fixed-size thread pool for download tasks. The static instance builds the pool
 * when the class loads. execute hands each non-null runnable to the pool, and tasks beyond the
 * thread count wait in an unbounded queue.
 */
package com.dz.foundation.network.download;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadExecutor {

  public static DownloadExecutor instance = new DownloadExecutor();

  public long keepAliveTime = 2;
  public TimeUnit timeUnit = TimeUnit.HOURS;
  //线程等待队列
  public BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

  //拒绝策略
  public RejectedExecutionHandler rejectedHandler = new ThreadPoolExecutor.AbortPolicy();

  public int corePoolSize;
  public int maxPoolSize;
  public ThreadPoolExecutor executor;

  public static DownloadExecutor getInstance() {
    return instance;
  }

  public DownloadExecutor() {
    // The pool size is twice the processor count plus one, so 4 processors give 9 threads. Field
    // initializers have already run by now, so keepAliveTime, workQueue and rejectedHandler are
    // set.
    corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
    maxPoolSize = corePoolSize;
    executor =
        new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, workQueue,
            Executors.defaultThreadFactory(), rejectedHandler);
  }

  public void execute(Runnable runnable) {
    if (runnable != null) {
      executor.execute(runnable);
    }
  }
}
