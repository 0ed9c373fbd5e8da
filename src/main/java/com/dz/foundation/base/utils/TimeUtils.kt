/*
 * Estimates server time from one stored server timestamp and the elapsed-realtime reading taken at
 * the moment of sync. Later calls add the time elapsed since then.
 */
package com.dz.foundation.base.utils

import android.os.SystemClock

class TimeUtils {

    companion object {

        // 同步时间的服务器时间
        private var syncServerMillis: Long = 0
        private var syncElapsedMillis: Long = 0 // SystemClock.elapsedRealtime 的启动时间

        // 获取当前的服务器时间戳
        fun currentServerTimeMillis(): Long {
            // Before any sync, or after syncing to 0, it falls back to the device clock. Example:
            // synced to 1,000,000 with 5,000 ms elapsed since gives 1,005,000.
            if (syncServerMillis == 0L) {
                return System.currentTimeMillis()
            }
            val elapsedTime: Long = SystemClock.elapsedRealtime() - syncElapsedMillis
            return syncServerMillis + elapsedTime // 基于服务器时间计算当前时间
        }

        // 同步服务器时间
        fun syncServerTime(newServerMillis: Long) {
            syncServerMillis = newServerMillis
            syncElapsedMillis = SystemClock.elapsedRealtime() // 记录同步的参考时间
        }

    }
}
