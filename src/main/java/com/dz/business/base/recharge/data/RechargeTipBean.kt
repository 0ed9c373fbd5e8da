package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 *
 * @desc ：充值页面温馨提示
 *  title 标题
 *  content 提示内容
 */
data class RechargeTipBean(
  var title:String? = "温馨提示",
  var content: String? = "",
    var highLightList: ArrayList<RechargeTipHighLightBean>? = null
) : BaseBean()
