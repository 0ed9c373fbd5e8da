package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo

/**
 * @Description:阅读器读场景换面板配置bean
 */
data class StoryReadSessionConfig(
    val backDetail: Int?,
    val contents: List<String>? = null,
    val id: String? = null,
    var bigDataDotInfoVo: StrategyInfo? = null
) : BaseBean()
