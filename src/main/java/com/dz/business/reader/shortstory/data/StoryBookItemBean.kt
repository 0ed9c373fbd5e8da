/*
 * A mutable book entry built on BaseBookInfo with display fields for story lists;
 * StoryBooksReadSession writes the STATUS_ constants into dataStatus and fills content as preview
 * loading starts, succeeds or fails.
 */
package com.dz.business.reader.shortstory.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

class StoryBookItemBean : BaseBookInfo() {
    var showIndex = false // 控制书籍索引序号
    var index: Int? = null // 书籍索引序号
    var tips: String? = null
    var content: String? = null // 书籍内容
    var comScoreStr: String? = null // 评分
    var readUvStr: String? = null // 阅读人数
    var tag: String? = null // 标签
    var sourceNode: SourceNode? = null // 书籍来源
    var bookType: Int? = null // 书籍类型
    var dataStatus: Int? = null // 0：加载中 1：加载完成 2：加载失败
    var selected: Boolean? = null // 书籍是否被选中 true：选中
    var bookTag: String? = null // 书籍标签

    companion object {
        const val STATUS_LOADING = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_FAIL = 2
    }

}
