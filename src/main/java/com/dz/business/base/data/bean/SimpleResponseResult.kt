/*
 * Carries a nullable status code and message; neither field has a default.
 */
package com.dz.business.base.data.bean

data class SimpleResponseResult(
    var status: Int?,
    var msg: String?
) : BaseBean()
