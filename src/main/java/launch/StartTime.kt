package launch

import android.os.Process
import android.os.SystemClock

/**
 * 本进程启动的时刻(毫秒时间戳)。
 */
fun getStartTimeMillis(): Long =
    System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())
