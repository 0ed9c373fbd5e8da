/*
 * Maps java.util.logging levels onto Android Logcat priorities and writes each message under one
 * fixed tag, while levels without their own branch fall through to verbose.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Level;

/**
 * 基于Android Logcat的日志记录器实现
 * <p>
 * 将日志输出到Android系统的Logcat中。
 */
public class LogcatLogger implements Logger {

    /**
     * 根据日志级别输出到不同的Logcat级别
     *
     * @param logLevel 日志级别（SEVERE、WARNING、INFO、CONFIG等）
     * @param msg      日志消息内容
     */
    @Override
    public void log(Level logLevel, String msg) {
        // Levels are compared by identity, so only the standard constants match, and FINE or a
        // custom Level reaches the verbose branch.
        if (logLevel == Level.SEVERE) {
            Log.e("[LiveEventBus]", msg);
        } else if (logLevel == Level.WARNING) {
            Log.w("[LiveEventBus]", msg);
        } else if (logLevel == Level.INFO) {
            Log.i("[LiveEventBus]", msg);
        } else if (logLevel == Level.CONFIG) {
            Log.d("[LiveEventBus]", msg);
        } else if (logLevel == Level.OFF) {
            // OFF 级别不输出
        } else {
            Log.v("[LiveEventBus]", msg);

        }
    }
}
