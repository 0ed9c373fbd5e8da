/*
 * One auto-renewal entry with title, subtitle, button text and type, each nullable and defaulting
 * to null.
 */
package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

data class AutoRenewalRep1022Item(
    val buttonTxt: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val type: String? = null
) : BaseBean()
