/*
 * Converts between pixels and density-independent pixels using the display metrics of the
 * application returned by AppModule.getApplication(), and adds an Int.dp shortcut.
 */
package com.dz.foundation.base.utils

import android.util.TypedValue
import com.dz.foundation.base.module.AppModule

object DimensionUtils {

    @JvmStatic
    fun pxToDip(px: Float): Float {
        val density = AppModule.getApplication().getResources().getDisplayMetrics().density
        // 30 px at density 3.0 gives 10.0 dip.
        return px / density
    }

    @JvmStatic
    fun dipToPx(dip: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip,
            AppModule.getApplication().getResources().getDisplayMetrics()
        )
    }


    /**
     * Does the same computation as dipToPx.
     */
    @JvmStatic
    fun dipToPxFloat(dip: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip,
            AppModule.getApplication().getResources().getDisplayMetrics()
        )
    }

    @JvmStatic
    fun dipToPxInt(dip: Int): Int {
        // toInt truncates toward zero: 3 dip at density 1.75 is 5.25, which gives 5.
        return dipToPx(dip.toFloat()).toInt()
    }

    @JvmStatic
    fun pxToDipInt(px: Int): Float {
        // Returns a fractional dip value even though the input is an Int.
        return pxToDip(px.toFloat())
    }

    @JvmStatic
    fun dipToPxFromInt(dip: Int): Float {
        return dipToPxFloat(dip.toFloat())
    }
}

/**
 * This many dip in whole pixels, as [DimensionUtils.dipToPxInt]: 12.dp at density 2.0 is 24.
 */
val Int.dp: Int
    get() = DimensionUtils.dipToPxInt(this)
