/*
 * Base for serializable beans; toJson converts the bean through GsonUtils.
 */
package com.dz.business.base.data.bean

import com.dz.foundation.base.utils.GsonUtils
import java.io.Serializable

/**
 * Description: 主要功能描述 Bean 基类
 */
open class BaseBean : Serializable {
    fun toJson() = GsonUtils.toJson(this)
}
