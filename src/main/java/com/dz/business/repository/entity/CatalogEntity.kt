/*
 * Mutable chapter catalog row: bid and cid default to empty, name and number to null, download to
 * 0.
 */
package com.dz.business.repository.entity

import com.dz.business.base.data.bean.BaseBean

class CatalogEntity : BaseBean() {
    var bid : String? = ""
    var cid : String? = ""
    // 章节名
    var chapter_name: String? = null
    // 章节序号
    var chapter_num: Int? = null
    // 是否下载
    var download: Int = 0
}
