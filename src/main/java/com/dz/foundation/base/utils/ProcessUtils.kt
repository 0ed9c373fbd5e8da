/*
 * Finds the current process name by trying several sources in turn. getProcessName first tries
 * Application.getProcessName on API 28+, then reads /proc/<pid>/cmdline, then calls
 * ActivityThread.currentProcessName through reflection. Last, it scans ActivityManager's running
 * processes for the current pid. The first non-empty answer wins, and the last source's result is
 * returned as is, even when null. Each helper catches its own failures and returns null.
 */
package com.dz.foundation.base.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class ProcessUtils {

    companion object {

        // 通过 /proc/{pid}/cmdline 获取当前进程名
        fun readProcessNameFromCmdline(): String? {
            var reader: BufferedReader? = null

            try {
                reader = BufferedReader(FileReader("/proc/" + Process.myPid() + "/cmdline"))
                // cmdline holds NUL-separated arguments with no newline, so readLine returns the
                // whole content. Trimming every character up to a space strips leading and
                // trailing NUL bytes as well as whitespace.
                var processName = reader.readLine()
                if (!TextUtils.isEmpty(processName)) {
                    processName = processName.trim { it <= ' ' }
                }
                return processName
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                try {
                    reader?.close()
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }
            }
            return null
        }

        // 通过反射获取 currentProcessName
        fun getCurrentProcessNameReflective(): String? {
            var processName: String? = null

            try {
                // The class is loaded without running its initializer, using the framework class
                // loader. invoke gets null because currentProcessName is called as a static
                // method. A result that is not a String leaves processName null.
                val activityThreadClazz =
                    Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
                val method = activityThreadClazz.getDeclaredMethod("currentProcessName")
                method.isAccessible = true
                val temp = method.invoke(null)
                if (temp is String) {
                    processName = temp
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return processName
        }

        // 通过ActivityManager 获取进程名
        fun getProcessNameFromActivityManager(context: Context): String? {
            val currentPid = Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // runningAppProcesses can be null. In that case, or when no entry has the current pid,
            // the method returns null.
            val processes = activityManager.runningAppProcesses
            if (processes != null) {
                for (process in processes) {
                    if (process.pid == currentPid) {
                        return process.processName
                    }
                }
            }
            return null
        }

        fun getProcessNameApi28(): String? {
            // Below API 28 it returns null, so getProcessName moves on to the next source.
            if (Build.VERSION.SDK_INT >= 28) {
                return Application.getProcessName()
            }
            return null
        }

        // 主方法
        fun getProcessName(context: Context): String? {
            var processName: String? = null

            // 方法1: 使用 Application.getProcessName() (仅适用于 API 28 及以上)
            processName = getProcessNameApi28()
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }

            // 方法2: 从 /proc/{pid}/cmdline 读取进程名
            processName = readProcessNameFromCmdline()
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }

            processName = getCurrentProcessNameReflective()
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }

            processName = getProcessNameFromActivityManager(context)

            return processName
        }
    }
}
