/*
 * Holds an optional gear description and amount label, both null by default.
 */
package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

data class CheckedGearInfoResponse(
    val gearDesc: String? = null,     //描述
    val monText: String? = null    //金额标签
) : BaseBean()
