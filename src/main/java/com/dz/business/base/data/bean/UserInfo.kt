package com.dz.business.base.data.bean

/**
 * Description: userInfo
 */
data class UserInfo(
    var amount: Int? = null,

    var avatar: String? = null,
    var award: Int? = null,

    var isYoungMode: Int? = 0,
    var name: String? = null,
    var personalize: String? = null,
    var sex: Int? = null,
    var svipEndDate: String? = null,
    var phone: String? = null,
    var userId: Int? = null,

    var vipStatus: Int? = null,

    var subscribe: Int? = 0,

    var auWatchDesc: String? = "",

    var subPlace: Int? = 0,

    /**
     * Whether the user account has changed.
     */
    var isUserAccountChanged: Boolean = false,

    /**
     * Whether the logged-in userId has changed.
     */
    var isUserIdChanged: Boolean = false,

    var adRegTime: Long? = null,
    var adBackDate: Long? = null
) : BaseBean()
