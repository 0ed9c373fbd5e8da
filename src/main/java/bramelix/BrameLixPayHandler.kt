/*
 * Starts a BrameLix payment from a BrameLixOrderInfo. It opens the order's dpAction link directly
 * when there is no referer, and goes through BrameLixPayActivity when a referer is present. The
 * callback is invoked only when the device is offline; otherwise pay returns right after
 * launching.
 */
package bramelix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.data.BrameLixOrderInfo
import com.dz.platform.pay.bramelix.ui.BrameLixPayActivity
import com.dz.foundation.base.utils.NetworkUtils
import paycallback.PayResultCallback
import wxpayapi.WxWapPayService

class BrameLixPayHandler : WxWapPayService {
    override fun pay(act: Activity?, orderInfo: PayOrderInfo, callback: PayResultCallback?) {
        // orderInfo must be a BrameLixOrderInfo, or this cast throws ClassCastException.
        val wxOrder = orderInfo as BrameLixOrderInfo
        // With a null activity the network check is skipped; when offline, callback must be
        // non-null.
        act?.let {
            if (!NetworkUtils.isConnected(act)) {
                callback!!.onResult(
                    PayResult(
                        resultCode = 2,
                        message = wxOrder.tipText
                    )
                )
                return
            }
        }
        // TextUtils.isEmpty treats null and empty alike, and both send dpAction to an ACTION_VIEW
        // intent.
        if (TextUtils.isEmpty(wxOrder.referer)) {
            val uri = Uri.parse(wxOrder.dpAction);
            val intent = Intent(Intent.ACTION_VIEW, uri)
            act?.startActivity(intent)
        } else {
            // The activity receives link and referer as extras, and act must be non-null on this
            // path.
            val intent = Intent(act, BrameLixPayActivity::class.java)
            intent.putExtra("link", wxOrder.dpAction)
            intent.putExtra("referer", wxOrder.referer)
            act!!.startActivity(intent)
        }
    }

    /**
     * Reports availability unconditionally, with no check.
     */
    override fun isAvailable(): Boolean {
        return true
    }
}
