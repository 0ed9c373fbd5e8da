package com.dz.foundation.base.utils

/**
 * dp -> px of this value, with the system density (DimensionUtils).
 */
fun Float.dipToPx(): Float = DimensionUtils.dipToPx(this)

/**
 * px -> dp of this value, with the system density (DimensionUtils).
 */
fun Float.pxToDip(): Float = DimensionUtils.pxToDip(this)
