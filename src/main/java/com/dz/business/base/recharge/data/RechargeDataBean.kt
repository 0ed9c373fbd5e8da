/*
 * Holds the response data for a recharge screen: pay ways, amount gears, agreement and stuck
 * flags, titles, a tip, an exit-retain operation and the checked gear. Two getters join the gear
 * text and the pay-way titles with "/" for tracking, and isValid needs both lists to be non-empty.
 */
package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

data class RechargeDataBean(
    var allZcList: ArrayList<RechargePayWayBean>? = null,
    var gearList: ArrayList<RechargeMoneyBean>? = null,
    var checkAgreement: Int = 0,
    var showAgreement: Int? = 0,
    var hasStuck: Int? = 0,
    var showStuck: Int? = 0,
    var forcGear: Int? = 0,
    var title: String? = null,
    var subtitle: String? = null,
    var title2: String? = null,
    var tip: RechargeTipBean? = null,
    var pop: Int? = 0,
    var exitRetainOperate: RechargeExitRetainBean? = null,
    var msg: String? = null,
    var zcNum: Int = -1,
    var zcText: String? = null,
    var checkedGearInfoResponse: CheckedGearInfoResponse? = null,
) : BaseBean() {

    var equityInfo: EquityInfoBean? = null

    var iapText: String? = null

    val trackGearInfo: String
        get() {
            val builder = StringBuilder()
            // Null mon, monUnit or desc each count as empty, and a "/" is added only once the
            // builder holds text, so a leading gear with all parts empty adds no separator.
            gearList?.forEach {
                if (builder.isNotEmpty()) builder.append("/")
                builder.append(it.mon ?: "")
                builder.append(it.monUnit ?: "")
                builder.append(it.desc ?: "")
            }
            return builder.toString()
        }

    val trackPayWayInfo: String
        get() {
            val builder = StringBuilder()
            allZcList?.forEach {
                if (builder.isNotEmpty()) builder.append("/")
                builder.append(it.title)
            }
            return builder.toString()
        }

    val isValid
        get() = !gearList.isNullOrEmpty() && !allZcList.isNullOrEmpty()
}
