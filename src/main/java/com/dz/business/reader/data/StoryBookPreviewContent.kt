package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @Description:试读信息bean
 */
data class StoryBookPreviewContent(
    val content: String? = null,
    val bookId: String? = null
) : BaseBean()
