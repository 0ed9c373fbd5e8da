package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/**
 * A recommended block of books; bookList is nullable, so use isEmpty for the empty state.
 */
data class RecommendBookVo(
    var bookList:MutableList<SearchBookInfo>? = null,
    var rankId:Int? = null, //排行榜Id 排行榜用
    var title:String? = null, // 标题 分类， 频道，排行榜
    var actionUrl:String? = null, //跳转连接：频道，排行榜
) : BaseBean() {

    //非接口数据
    var recommendType:Int? = null //推荐类型

    /**
     * 当前推荐列表位置，用于刷新某特定位置
     */
    var columnPos:Int? = null

    /**
     * 书籍列表是否为空
     */
    var isEmpty = false

    /**
     * The search keyword is kept alongside this list, apart from the interface data.
     */
    var keyWord:String? = null //搜索关键字

}
