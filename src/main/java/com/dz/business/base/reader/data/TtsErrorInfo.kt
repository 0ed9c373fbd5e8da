/*
 * Holds a TTS error's code and message; both may be null.
 */
package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean

data class TtsErrorInfo(
    var code: Int? = null,
    var msg: String? = null
): BaseBean()
