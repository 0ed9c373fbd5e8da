/*
 * Reports an init result as either an InitBean or a RequestException, either of which may be null.
 */
package app.service2

import com.dz.business.base.splash.data.InitBean
import com.dz.foundation.network.requester.RequestException

interface InitCallback {
    fun onInit(bean: InitBean?)

    fun onError(error: RequestException?)
}
