package reader.book.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import reader.xo.base.PageAction
import reader.xo.widgets.ReaderVerticalPanel

/**
 * After a page turn, loads the adjacent document in that direction and refreshes the shown
 * documents with the list loaded.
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
                // No refresh only while the one document loaded is still the only one.
                if (firstDoc != docs.lastOrNull()) {
                    manager.dispatch(position, PageAction.REFRESH, docs)
                }
            }

            PageAction.BACKWARD -> {
                val docs = DocManager.loadPrev(page, manager.docs, manager.view.callback,
                    (manager.view.panel.currentIndex?.offset ?: 0f).takeIf { manager.view.panel is ReaderVerticalPanel })
                if (!scope.isActive) {
                    return
                }
                val position = manager.view.panel.currentIndex ?: return
                // Same check for backward turns, from the other end.
                if (lastDoc != docs.firstOrNull()) {
                    manager.dispatch(position, PageAction.REFRESH, docs)
                }
            }

            else -> {}
        }
    }
}
