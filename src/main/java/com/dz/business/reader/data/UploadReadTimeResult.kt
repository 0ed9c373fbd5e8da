package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 阅读计时上传返回数据
 */
data class UploadReadTimeResult(
    /**接口返回对应状态*/
    var status: Int? = null,

    /**接口返回tips值*/
    var tips: String? = null
) : BaseBean()
