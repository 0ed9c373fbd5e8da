/*
 * Carries the text and type of a book's corner badge, and tells whether the badge marks a marketed
 * book.
 */
package com.dz.business.repository.bean

import com.dz.business.base.data.bean.BaseBean

data class CornerTipBean(
    // 角标文案
    var title: String? = null,
    // 角标类型：quality-精品标
    var type: String? = null
): BaseBean() {
    companion object {
        //升级书
        const val CORNER_TYPE_UPGRADE = "upgrade"

        //短剧
        const val CORNER_TYPE_SHORT = "short"

        //精品
        const val CORNER_TYPE_QUALITY = "quality"

        //限免
        const val CORNER_TYPE_LIMIT_FREE = "limitFree"

        //书籍下架（已删除）
        const val CORNER_TYPE_DELETED = "deleted"
    }

    /**
     * Only the quality type counts; upgrade, short, limitFree and deleted return false, and so
     * does a null type.
     */
    fun isMarketingBook() = (type == CORNER_TYPE_QUALITY)
}
