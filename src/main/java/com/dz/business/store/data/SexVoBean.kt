/*
 * Sex option bean whose check flag stays outside equals and copy.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class SexVoBean(
    val name: String?,
    val sex: Int?,
    val isDefault: Int?
) : BaseBean() {
    var isCheck: Boolean? = false
}
