package com.dz.foundation.base.utils

/**
 * dp -> px of this value, with the system density (DimensionUtils).
 */
fun Float.dipToPx(): Float = DimensionUtils.dipToPx(this)

/**
 * px -> dp of this value, with the system density (DimensionUtils).
 */
fun Float.pxToDip(): Float = DimensionUtils.pxToDip(this)

/** dp 转 px */
val Float.dp: Float
    get() = DimensionUtils.dipToPx(this)

/** dp 转 px(取整) */
fun Int.dpInt(): Int = DimensionUtils.dipToPxInt(this)
