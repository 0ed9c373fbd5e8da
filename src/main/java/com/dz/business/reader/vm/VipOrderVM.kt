/*
 * Exposes the chapter order carried by the route intent and derives a tracking node for the
 * recharge exit-retention popup from that order's source.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.business.base.recharge.data.RechargeExitRetainBean
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.SchemeRouter

class VipOrderVM : PageVM<VipOrderIntent>() {
    val orderPageVo: LoadOneChapterBean by lazy {
        getRouteIntent()?.data as LoadOneChapterBean
    }
    val orderData: LoadOneChapterBean
        get() = orderPageVo

    /**
     * Returns null whenever SourceNode.parse does; a null action is passed on as an empty URL.
     */
    fun createExitRetainNode(exitRetainAct: RechargeExitRetainBean): SourceNode? {
        return SourceNode.parse(orderPageVo?.source)?.apply {
            this.columnId = "czwltc"
            this.columnName = "充值挽留弹窗"
            this.contentType = SchemeRouter.getActionFromUrl(exitRetainAct.action ?: "")
        }
   }
}
