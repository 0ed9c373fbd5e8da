package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @Description 搜索联想词
 */
data class SearchAssociateBean(
    var suggestWordList:MutableList<SuggestWordLVo>? = null,
    /**联想关键字**/
    var keyWord:String? = null
) : BaseBean()
