/*
 * Reports support for every request and starts a pay-core flow that reports back to the given
 * handler.
 */
package app.pay

import app.payhandler.PayHandler
import payapi.PayTaskHandler
import com.dz.platform.pay.base.data.PayRequestInfo
import com.dz.platform.pay.paycore.intent.PayCoreIntent
import com.dz.platform.pay.paycore.intent.PayCoreMR

class PayRequestHandler : PayHandler {
    override fun isSupported(): Boolean {
        return true
    }

    override fun startPay(payRequestInfo: PayRequestInfo, handler: PayTaskHandler) {
        val intent: PayCoreIntent = PayCoreMR.get().payCore()
        // The handler is attached before start() so that the flow already carries it when it
        // begins.
        intent.run {
            payTaskHandler = handler
            start()
        }
    }


}
