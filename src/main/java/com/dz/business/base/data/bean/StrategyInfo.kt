/*
 * Groups three nullable string ids and a name, all defaulting to null.
 */
package com.dz.business.base.data.bean

data class StrategyInfo(
    var expId: String? = null,
    var logId: String? = null,
    var strategyId: String? = null,
    var strategyName: String? = null,
) : BaseBean()
