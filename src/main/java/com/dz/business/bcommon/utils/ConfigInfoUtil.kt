/*
 * Fetches startup configuration and operation data over the network and spreads the results
 * through shared singleton state. getConfigInfo hands the push configs to LocalPushHelper and
 * keeps loginGuideVo in operationInfo. getConfigOperation forwards its five Int arguments to the
 * request builder and, on success, updates BaseKv.forceLogin, calls back, registers a coupon
 * component and posts the bottom operation on the event hub.
 */
package com.dz.business.bcommon.utils

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.Opera1030Bean
import com.dz.business.bcommon.helper.OperaOverallHelper
import com.dz.business.bcommon.network.BCommonNetWork
import com.dz.business.bcommon.ui.OperaCouponComp
import com.dz.foundation.network.setOnSuccess
import app.event2.EventHub
import kv.BaseKv
import java.util.Calendar

object ConfigInfoUtil {
    var operationInfo: BaseOperationBean? = null
    /**
     * Set once when the object is first initialized and not refreshed later, unless reassigned.
     */
    var dayOfYear: Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    //获取启动信息
    fun getConfigInfo() {
        BCommonNetWork.instance.getConfig().setOnSuccess {
            it.data?.apply {
                // firstStartConf is forwarded only when present, while exitAppConf is forwarded
                // without a null check.
                firstStartConf?.apply { LocalPushHelper.setPushInfo(this) }
                LocalPushHelper.setPushInfo(exitAppConf)
                // Changed only on a successful response with data, so a failed request keeps the
                // previous value.
                operationInfo = loginGuideVo
            }
        }.execute()
    }

    fun getConfigOperation(
        operaType: Int,
        pageType: Int,
        category: Int,
        pageSource: Int,
        position: Int,
        response: ((Opera1030Bean) -> Unit)?
    ) {
        BCommonNetWork.instance.getOrderInfo()
            .setNeedContinue(operaType)
            .setNeedTopNotificationOpera(pageType)
            .setNeedIcon(category)
            .setNeedLogin(pageSource)
            .setNeedBubbleGuidWords(position)
            .setOnSuccess {
                it.data?.apply {
                    // Only 1 turns forced login on; 0 or any other value stores false.
                    BaseKv.forceLogin = forceLogin == 1
                    // The callback runs before the component registration and event post below.
                    response?.invoke(this)
                    topNotificationOpera?.apply {
                        OperaOverallHelper.instance
                            .registerComponent(
                                OperaCouponComp::class.java, this
                            )
                    }

                    bottomOperate?.apply {
                        EventHub.eventHub.operationEvent.post(bottomOperate)
                    }
                }
            }.execute()
    }
}
