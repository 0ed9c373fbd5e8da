package account

import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.foundation.network.requester.RequestException

/**
 * Answer of the exit-login request: the guest account the server hands back, or the error.
 */
interface ExitLoginCallback {
    fun onSuccess(exitLoginBean: ExitLoginBean)

    fun onError(e: RequestException)
}
