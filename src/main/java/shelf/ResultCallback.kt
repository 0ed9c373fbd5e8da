/*
 * Abstract callback reporting start, an untyped result or a RequestException, plus a mutable
 * running flag.
 */
package shelf

import com.dz.foundation.network.requester.RequestException

open abstract class ResultCallback {

    var running = false

    abstract fun onSuccess(data: Any)

    abstract fun onError(e: RequestException)

    abstract fun onStart()
}
