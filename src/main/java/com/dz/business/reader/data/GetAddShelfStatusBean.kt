package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 获取用户是否收藏接口
 */
class GetAddShelfStatusBean (
    var onTheShelf: Int? = null,  // 是否已收藏
    var status: Int? = null
) : BaseBean()
