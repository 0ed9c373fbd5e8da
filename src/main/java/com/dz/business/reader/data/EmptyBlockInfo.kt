/*
 * Describes a blank reader page, typed as BLOCK_BOOK_END or BLOCK_PREVIEW_PAY, whose blockData is
 * an untyped Any.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

class EmptyBlockInfo : BaseBean() {

    companion object {
        const val BLOCK_BOOK_END = 0    // 完结
        const val BLOCK_PREVIEW_PAY = 1 // 预付费
    }

    var blockType: Int? = null          // 空白页类型
    var blockData: Any? = null          // 空白页数据
    var preChapterId: String? = null    // 上一章ID
}
