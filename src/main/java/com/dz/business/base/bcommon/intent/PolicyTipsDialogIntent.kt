/*
 * Dialog route intent holding policy fields, an optional confirm callback and an animation flag,
 * with integer type codes for login and recharge flows.
 */
package com.dz.business.base.bcommon.intent

import com.dz.platform.common.router.DialogRouteIntent

class PolicyTipsDialogIntent : DialogRouteIntent() {
    var policyType: Int? = null
    var pType: String? = null
    var shanYanPolicy: String? = null
    var gearLx: Int? = null
    var sureListener: (() -> Unit)? = null

    //是否有动画，默认有动画
    var needAnimation: Boolean? = true





    /**
     * Codes run from 1 to 7 with no gaps.
     */
    companion object {
        const val TYPE_LOGIN_MAIN = 1
        const val TYPE_LOGIN_ONE_KEY = 2 //一键登录
        const val TYPE_RECHARGE = 3 //通用默认充值
        const val TYPE_RECHARGE_VIP = 4 //充值vip
        const val TYPE_RECHARGE_BATCH_ORDER = 5 //充值批量订阅
        const val TYPE_RECHARGE_BATCH_UNLOCK = 6  //充值批量解锁
        const val TYPE_RECHARGE_SINGLE_ORDER = 7  //充值章节订阅
    }
}
