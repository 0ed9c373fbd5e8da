package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @Description:生成tts状态模型bean
 */
data class TtsInfo(
    val msg: String?,
    val ownTtsInfo: OwnTtsInfo?,
    val status: Int?
) : BaseBean()
