/*
 * Formats a price with at most two decimals, cutting off further digits, so 1.999 shows as "1.99"
 * and 2.0 as "2".
 */
package com.dz.business.recharge.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object PriceFormatter {

    fun formatPrice(value: Double): String {
        val decimalFormat =
            DecimalFormat("0.##") //不补0的DecimalFormat,如果使用"0.00"的DecimalFormat会把所有金额都补0，看到的金额效果是1.00 这种
        decimalFormat.roundingMode = RoundingMode.FLOOR//向下取整
        return decimalFormat.format(value)
    }

}
