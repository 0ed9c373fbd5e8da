/*
 * Nullable data holder extending BaseBean; all fields default to null except userReadRecordVo,
 * which must be passed explicitly.
 */
package com.dz.business.base.data.bean

data class Opera1030Bean(
    val bubbleGuildWords: String? = null,
    val hitRules: Int? = null,
    val hasRedDot: Int? = null,
    val topNotificationOpera: BaseOperationBean? = null,
    val vipInDate: Int? = null,
    var userReadRecordVo: UserReadRecordVo?,
    var forceLogin: Int? = null,
    val bottomOperate: BaseOperationBean? = null
) : BaseBean()
