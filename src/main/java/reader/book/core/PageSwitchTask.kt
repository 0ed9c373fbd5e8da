package reader.book.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import reader.xo.base.PageAction

/**
 * After a page turn, loads the adjacent document in that direction and refreshes only when the
 * document list has changed.
 */
class PageSwitchTask(
    private val action: PageAction,
    private val page: XoPage,
    private val manager: DocManager,
    private val firstDoc: XoDoc,
    private val lastDoc: XoDoc
) {
    suspend fun run(scope: CoroutineScope) {
        when (action) {
            PageAction.FORWARD -> {
                val docs = DocManager.loadNext(page, manager.docs, manager.view.callback)
                if (!scope.isActive) {
                    return
                }
                // Without a current panel index there is nothing to refresh, so the task stops.
                val position = manager.view.panel.currentIndex ?: return
                // An unchanged first document means loadNext added or dropped nothing at the
                // front, so no refresh is dispatched.
                if (firstDoc != docs.firstOrNull()) {
                    manager.dispatch(position, PageAction.REFRESH, docs)
                }
            }

            PageAction.BACKWARD -> {
                val docs = DocManager.loadPrev(page, manager.docs, manager.view.callback)
                if (!scope.isActive) {
                    return
                }
                val position = manager.view.panel.currentIndex ?: return
                // Same check for backward turns, comparing against the last document.
                if (lastDoc != docs.lastOrNull()) {
                    manager.dispatch(position, PageAction.REFRESH, docs)
                }
            }

            else -> {}
        }
    }
}
