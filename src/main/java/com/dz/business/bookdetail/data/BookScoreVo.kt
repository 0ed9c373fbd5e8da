package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Score distribution for a book: the five star counts are separate integers, and comScore stays a
 * display string, so it can be reset after construction.
 */
data class BookScoreVo(
    val isShowDetail: Int,//是否显示评论详情按钮
    var comScore: String,//评分
    var commentTips: String,//评论感觉
    val fiveStarNum: Int,//5星数量
    val fourStarNum: Int,//4星数量
    val threeStarNum: Int,//3星数量
    val twoStarNum: Int,//2星数量
    val oneStarNum: Int,//1星数量
): BaseBean()
