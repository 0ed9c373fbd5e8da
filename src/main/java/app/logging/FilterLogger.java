/*
 * Forwards each log call to a wrapped Logger, but only while the enabled flag is set.
 */
package app.logging;

import java.util.logging.Level;

/**
 * 日志过滤装饰器
 * <p>
 * 用于控制日志的启用和禁用，作为装饰器包装其他 Logger 实现。
 * </p>
 */
public class FilterLogger implements Logger {

  public Logger delegate;
  /** 日志启用标志，默认为 true */
  public boolean enabled = true;

  public FilterLogger(Logger realLogger) {
    this.delegate = realLogger;
  }

  @Override
  public void log(Level logLevel, String msg) {
    // Read on every call, so toggling it takes effect immediately.
    if (enabled) {
      delegate.log(logLevel, msg);
    }
  }

}
