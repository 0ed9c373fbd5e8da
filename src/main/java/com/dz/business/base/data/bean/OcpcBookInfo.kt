/*
 * Adds four optional text fields to BaseBookInfo, each defaulting to null.
 */
package com.dz.business.base.data.bean

data class OcpcBookInfo(
    var readNumTips: String? = null,
    var tag: String? = null,
    var title: String? = null,
    var subTitle: String? = null
) : BaseBookInfo()
