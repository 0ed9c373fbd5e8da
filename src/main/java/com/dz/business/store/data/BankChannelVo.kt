/*
 * Carries a rank channel id, a title and an integer isDefault marker.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class BankChannelVo(
    val isDefault: Int?,
    val rankChannelId: String?,
    val title: String?,
) : BaseBean()
