/*
 * Returns today's date in the device's default time zone as yyyy-MM-dd text, creating a new
 * formatter on each call.
 */
package com.dz.business.base.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {
    @SuppressLint("SimpleDateFormat")
    fun getCurrentDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        return simpleDateFormat.format(date)
    }
}
