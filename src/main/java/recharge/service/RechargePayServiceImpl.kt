/*
 * Implements the recharge service facade: two factory methods return the outside-facing recharge
 * components, two properties read RechargeKv.paySucceedPayWay and PayManager's current product id,
 * and pay gates a purchase on network and login state before handing it to PayManager. Results
 * reach the caller only through the RechargePayCallback passed to pay.
 */
package recharge.service

import android.content.Context
import app.callback.RechargePayCallback
import app.facade.RechargeService
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.component.RechargePageApi
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.business.recharge.ui.component.RechargeAvailableToOutsideComp
import com.dz.business.recharge.ui.component.RechargeVipAvailableToOutsideComp
import com.dz.business.recharge.utils.PayManager
import com.dz.foundation.base.utils.NetworkUtils
import recharge2.RechargeKv

/**
 * @Description  充值页面服务
 */
class RechargePayServiceImpl : RechargeService {
    override fun createPayView(context: Context): RechargePageApi {
        return RechargeAvailableToOutsideComp(context)
    }

    override fun createRechargeView(context: Context): RechargePageApi {
        return RechargeVipAvailableToOutsideComp(context)
    }

    override val payChannel: String
        get() = RechargeKv.paySucceedPayWay

    override val productId: String
        get() = PayManager.instance().getProductId()

    override fun pay(
        context: Context,
        rechargePayInfo: RechargePayInfo,
        callback: RechargePayCallback
    ) {
        // Without a network, the callback gets a result bean carrying only a message, and nothing
        // is sent to PayManager.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // When isLogin() is true, the login route is started and the callback is not called in
            // this branch.
            if (AppInfoUtils.isLogin()) {
                PersonalMR.getInstance().login().start()
            } else {
                // Field-by-field copy from the facade's RechargePayInfo into the PayInfo type that
                // PayManager.startPay takes.
                val info: PayInfo = PayInfo()
                info.id = rechargePayInfo.id
                info.descId = rechargePayInfo.descId
                info.source = rechargePayInfo.source
                info.sourceExtend = rechargePayInfo.sourceExtend
                info.sourceInfo = rechargePayInfo.sourceInfo
                info.sourceType = rechargePayInfo.sourceType
                info.verifyParam = rechargePayInfo.verifyParam
                info.yhqId = rechargePayInfo.yhqId
                info.preId = rechargePayInfo.preId
                info.stuckInfo = rechargePayInfo.stuckInfo
                PayManager.instance().startPay(context, info, callback)
            }


        } else {
            val bean = RechargePayResultBean()
            bean.message = "网络异常，请稍后重试"
            callback.onRechargeResult(bean)
        }
    }
}
