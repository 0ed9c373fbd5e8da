/*
 * Open, mostly mutable data holder for the VIP recharge page. It carries a list of
 * RechargePayWayBean, a list of RechargeMoneyBean gears, several flags stored as Ints defaulting
 * to 0, display texts and equity info. Only equityInfo is read-only, and zcNum defaults to -1
 * rather than 0.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

open class RechargeVipBean(
    var allZcList: ArrayList<RechargePayWayBean>? = null,
    var gearList: ArrayList<RechargeMoneyBean>? = null,
    /** 勾选协议 */
    var checkAgreement: Int = 0,
    /** 是否展示协议 */
    var showAgreement: Int? = 0,
    /** 阅读跳转卡点 */
    var hasStuck: Int? = 0,
    /** 是否在底部展示卡点 */
    var showStuck: Int? = 0,
    /** 强制档位 */
    var forcGear: Int? = 0,
    /** vip状态 */
    var vipStatus: Int? = 0,
    /** 权益头像 */
    var avatar: String? = null,
    /** 昵称 */
    var nickName: String? = null,
    /** 主标题 */
    var bannerText: String? = null,
    /** 副标题 */
    var subtitle: String? = null,
    var pop: Int? = 0,
    var msg: String? = null,
    /** 标题二 */
    var title2: String? = null,
    /** iap文案 */
    var iapText: String? = null,
    /** 权益卡 */
    val equityInfo: EquityInfoBean? = null,
    /** 按钮文案 */
    var buttonText: String? = null,

    var zcNum: Int = -1,
    var zcText: String? = null
) : BaseBean() {

    /**
     * True only when both gearList and allZcList hold at least one item. A null or empty list on
     * either side gives false; for example, three gears with no pay ways is false.
     */
    fun isValid(): Boolean {
        return !gearList.isNullOrEmpty() && !allZcList.isNullOrEmpty()
    }

}
