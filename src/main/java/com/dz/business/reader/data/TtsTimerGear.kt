package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 *
 * Tts定时数据
 */
data class TtsTimerGear(
    var index: Int = -1,
    var timer: Int = -1,
    var name: String? = null,
    var selected: Boolean = false,
) : BaseBean()
