/*
 * One collected book from the collection list, with every server field nullable.
 */
package com.dz.business.shelf.network

import com.dz.business.base.data.bean.BaseBean

data class CollectionItemVo(
    val id: String? = null,
    val name: String? = null,
    // 书籍类型描述
    val subTitle: String? = null,
    val coverWap: String? = null,
    // 最近阅读时间
    val readDate: String? = null,
    // 书籍状态描述
    val statusTips: String? = null,
    ): BaseBean() {
    /**
     * These are body properties, so equals and copy ignore these UI flags.
     */
    var isEditMode: Boolean = false
    var isSelected: Boolean = false
}
