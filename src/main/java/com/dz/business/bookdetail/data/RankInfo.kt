/*
 * Data bean for a book's rank entry: rank name, tag name, ID, index and sort value.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean

data class RankInfo(
    val rankName: String,//排行榜名称
    val tagName: String,//标签名称
    val index: String,//索引
    val tagId: String,//标签ID
    val tagSort: Int
) : BaseBean()
