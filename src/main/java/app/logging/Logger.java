package app.logging;

import java.util.logging.Level;

/**
 * 日志接口类
 * <p>
 * 定义统一的日志输出接口。
 * </p>
 */
public interface Logger {

  /**
   * 记录日志
   * <p>
   * 根据指定的日志级别记录日志消息。
   * </p>
   *
   * @param logLevel 日志级别（SEVERE、WARNING、INFO、CONFIG、OFF 等）
   * @param msg 日志消息内容
   */
  void log(Level logLevel, String msg);
}
