package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.reader.data.VoiceInfo

/**
 * 书籍tts信息
 */
data class VoiceListConf(
    /**默认tts语速*/
    var defaultSpeed: Int? = null,
    var sn: String? = null,
    /**tts可用开关*/
    var ttsEnable: Int? = null,
    /**自有tts开关*/
    var ownTts: Int? = null,
    /**三方tts开关*/
    var otherTts: Int? = null,
    /**当前书籍总的tts开关*/
    var ttsSwitch: Int? = null,
    var voiceInfoList: List<VoiceInfo>? = null,
) : BaseBean()
