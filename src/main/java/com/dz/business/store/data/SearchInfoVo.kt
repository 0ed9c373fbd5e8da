package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.CornerVo

/**
 * desc   : 搜索关键词描述bean
 */
data class SearchInfoVo(
    var title: String?,
    var searchType: Int,
    val type: Int? = null,
    val copywriting: String? = null,
    val cornerVo: CornerVo? = null,
    val action: String? = null
) : BaseBean()
