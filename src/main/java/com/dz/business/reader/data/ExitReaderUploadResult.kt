package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 退出阅读器上报结果
 */
data class ExitReaderUploadResult(
    var status: Int? = null
) : BaseBean()
