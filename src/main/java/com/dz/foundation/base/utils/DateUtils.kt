/*
 * Formats dates as compact digit-only timestamps and tests whether the current local time falls
 * inside an hour window.
 */
package com.dz.foundation.base.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {

    companion object {

        fun formatNow(): String {
            return formatDate(Date())
        }

        /**
         * Each call builds a new formatter, so no SimpleDateFormat instance is shared between
         * callers. The pattern gives 17 digits with no separators: year, month, day, hour, minute,
         * second, millisecond.
         */
        fun getChDateFormat(): DateFormat {
            return SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA)
        }


        fun formatDate(date: Date): String {
            return getChDateFormat().format(date)
        }

        /**
         * @param startHour 开始时间，单位：小时
         * @param endHour 结束时间，单位：小时
         * */
        fun isInHourRange(startHour: Int, endHour: Int): Boolean {
            // Both ends are inclusive and compared as seconds since midnight. With 9 and 18,
            // 18:00:00 is inside but 18:00:01 is not. If startHour is greater than endHour, the
            // range is empty and the result is false.
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)

            val hourSeconds = startHour * 60 * 60
            val endSeconds = endHour * 60 * 60
            val currentSeconds = (hour * 60 + minute) * 60 + second
            return currentSeconds in hourSeconds..endSeconds
        }

    }
}
