package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 *
 * @desc ：充值高亮文本数据
 *   action : 跳转协议类型
 *   text : 高亮文本
 *   jumpUrl : 跳转协议
 *
 */
data class RechargeTipHighLightBean(
    var action: String,
    var text: String,
    var jumpUrl: String
) : BaseBean()
