package com.dz.business.base.data.bean

/**
 * Desc: 书籍角标信息
 */
data class CornerVo(var bookId: String, var type: Int, var shortTag: Int? = null) : BaseBean()
