/*
 * Stands in for the app's OPPO push channel, which OppoModule registers and which wraps the OPPO
 * (HeyTap) push SDK; neither the channel class nor the SDK is in the sources or served. Supported
 * on OPPO-family phones only; there it reports the registration id the vendor issues.
 */
package oppopush

import android.content.Context
import app.push.PushCallback
import app.push.PushNotifier
import vendorpush.VendorPush

class OppoPushProvider : PushNotifier {
    private var callback: PushCallback? = null

    override fun setCallback(pushCallback: PushCallback) {
        callback = pushCallback
    }

    override fun isSupported(context: Context): Boolean = VendorPush.isMaker("oppo", "realme", "oneplus")

    override fun register(context: Context) {
        callback?.onSuccess("oppo", VendorPush.token("oppo", context, context.packageName))
    }
}
