/*
 * Holds tactic and group fields; optId is set after construction and is ignored by equals and
 * copy.
 */
package com.dz.business.base.data.bean

data class UserTacticInfoBean(
    val groupId: String?,
    val groupName: String?,
    val optName: String?,
    val tacticId: String?,
    val tacticName: String?, ) : BaseBean() {
    var optId: String? = null
}
