/*
 * Receives the outcome of a logout request: the result bean or the RequestException.
 */
package app.login2

import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.foundation.network.requester.RequestException

/**
 * 退出回调
 *
 */
interface LogoutCallback {
    fun onSuccess(data: ExitLoginBean?)
    fun onFailure(exception: RequestException?)
}
