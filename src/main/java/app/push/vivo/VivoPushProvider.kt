/*
 * Registers the device for vivo push and reports the outcome to a PushCallback. register
 * initializes the client with privacy consent and turns push on. On state 0 it asks for the
 * registration id, which VivoPushIdListener passes to onSuccess or turns into onFailure. The
 * callback is read only when a result arrives, so results that reach a null callback are dropped.
 */
package app.push.vivo

import android.content.Context
import app.push.PushCallback
import app.push.PushReceiver
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException

class VivoPushProvider : PushReceiver {

    private var callback: PushCallback? = null

    override fun setCallback(registerCallback: PushCallback) {
        this.callback = registerCallback
    }

    override fun isSupported(context: Context): Boolean {
        return PushClient.getInstance(context).isSupport
    }

    @Throws(VivoPushException::class)
    override fun register(context: Context) {
        val builder: PushConfig = PushConfig.Builder()
            .agreePrivacyStatement(true)
            .build()
        PushClient.getInstance(context).initialize(builder)
        PushClient.getInstance(context)
            .turnOnPush { state ->
                if (state == 0) {
                    PushClient.getInstance(context)
                        .getRegId(VivoPushIdListener(this))
                } else {
                    // The non-zero state goes into the message so different failure causes can be
                    // told apart.
                    callback?.onFailure("vivo", "开启push失败, $state")
                }
            }
    }

    class VivoPushIdListener(private val provider: VivoPushProvider) : IPushQueryActionListener {
        override fun onSuccess(regid: String) {
            // An empty id counts as a failure, not a success.
            if (regid.isNullOrEmpty()) {
                provider.callback?.onFailure("vivo", "获取pushId失败")
                return
            }
            provider.callback?.onSuccess("vivo", regid)
        }

        override fun onFail(errorCode: Int) {
            provider.callback?.onFailure("vivo", "获取pushId失败, $errorCode")
        }
    }
}
