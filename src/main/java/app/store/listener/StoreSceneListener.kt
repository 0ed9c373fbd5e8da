/*
 * Callbacks a store page scene gets on entry, on refresh and when a request fails, each with a
 * nullable PageSceneEnum.
 */
package app.store.listener

import com.dz.business.base.vm.event.ConsentGate
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.foundation.network.requester.RequestException

interface StoreSceneListener : ConsentGate {
    fun onSceneEnter(pageSceneEnum: PageSceneEnum?)

    fun onSceneRefresh(pageSceneEnum: PageSceneEnum?)

    fun onRequestError(requestException: RequestException?, pageSceneEnum: PageSceneEnum?)
}
