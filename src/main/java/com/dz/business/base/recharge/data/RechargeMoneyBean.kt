package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 充值项:
 * @param id          充值id
 * @param mon         充值金额
 * @param monText     充值金额文字
 * @param underLine   下划线
 * @param monUnit     充值金额单位
 * @param topDesc     充值项顶部描述
 * @param desc        充值项描述
 * @param bottomDesc  充值项底部描述
 * @param introWords  充值项下面的描述
 * @param verifyParam 填写校验的参数
 * @param check       充值项是否选中
 * @param gearLx      挡位类型
 * @param cornerMark  角标
 * @param giveAmount  赠送
 * @param stuckDescId 命令文案ID
 * @param middleDesc  中间文案
 * @param gearStyle   挡位样式
 * @param optimalStuck 最大折扣优惠券信息
 * @param zCList             支持的支付方式
 */
data class RechargeMoneyBean(
    var id: String = "",
    var mon: Double?,
    var monText: String? = "",
    var underLine: String? = "",
    var monUnit: String? = "",
    var topDesc: String? = "",
    var desc: String? = "",
    var bottomDesc: String? = "",
    var cornerMark: String? = "",
    var introWords: String? = "",
    var verifyParam: String? = "",
    var check: Int? = 0,
    var gearLx: Int? = 0,
    var giveAmount: Int? = 0,
    var optimalStuck: RechargeCouponItemBean? = null,
    var middleDesc: String? = "",
    var zCList: ArrayList<String>,
    var gearStyle: Int? = 0,
    var stuckDescId: String? = "",

    ) : BaseBean() {

    //本地处理字段
    var isSelected: Boolean = false

    //本地处理字段: 是否支持
    var isSupportSelectedPay: Boolean = false

    /**
     * 判断支付方式是否支持支付
     */
    fun isCheckSupportPayWay(bean: RechargePayWayBean?): Boolean {
        // A null bean makes the lookup use a null descId, which a list of non-null strings never
        // contains, so a null or unknown pay way is reported unsupported. An empty zCList rejects
        // every pay way.
        if (zCList.contains(bean?.descId)) {
            return true
        }
        // Any descId not listed in zCList, including a duplicate-free miss or case mismatch, falls
        // through to false.
        return false
    }

}
