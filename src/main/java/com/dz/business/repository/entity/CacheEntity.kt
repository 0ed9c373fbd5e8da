/*
 * Mutable cache record of string content with did, uid and two Long times starting at 0.
 */
package com.dz.business.repository.entity

import com.dz.business.base.data.bean.BaseBean

/**
 * 缓存信息表
 */
class CacheEntity : BaseBean() {
    var did: String? = ""

    /**
     * 用户ID
     */
    var uid: String? = ""

    var content: String? = ""

    var utime: Long = 0

    var etime: Long = 0
}
