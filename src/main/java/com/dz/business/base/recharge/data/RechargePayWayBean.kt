package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 *
 * @desc ：支付方式 bean
 *      check 是否支持选择充值金额
 *      descId 支付方式id
 *      icon 类型图标
 *      title 支付标题
 */
data class RechargePayWayBean(
  var check: Int? = 0,
  var descId: String,
  var icon: String,
  var title: String
) : BaseBean() {
  /**
   * Properties declared in the body are left out of the data class equals, hashCode, toString and
   * copy.
   */
  var isSelected: Boolean = false
  //是否支持选中金额
  var isSupportSelectedMoney: Boolean = false
  //item在接口返回列表中的下标
  var mPosition: Int = 0
  var stuckData: StuckData? = null
  /**
   * Defaults to true.
   */
  var isValid: Boolean = true
}
