/*
 * Wraps one nullable integer code in a BaseBean data class.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The code has no default value, so every caller must pass one.
 */
data class WidgetReportData(val code: Int?): BaseBean()
