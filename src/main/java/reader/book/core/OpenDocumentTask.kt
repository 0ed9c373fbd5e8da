/*
 * Opens a file: it reports load start, lays out the file on the IO dispatcher, then extends the
 * list forward and backward from the page at the file's saved position. Unless the scope was
 * cancelled, it then reports load end, dispatches OPEN at that position and clears the manager's
 * pending load.
 */
package reader.book.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import com.dz.foundation.base.utils.Logger2
import reader.xo.base.PageAction
import reader.xo.base.XoFile
import reader.xo.widgets.ReaderVerticalPanel

class OpenDocumentTask(private val manager: DocManager, private val file: XoFile) {
    suspend fun run(scope: CoroutineScope) {
        Logger2.log("DocManager onLoadStart: $file")
        manager.view.callback?.onLoadStart(file)

        var docs = ArrayList<XoDoc>()
        docs.add(withContext(Dispatchers.IO) {
            LoadDocTask(file, manager).run()
        })
        val position = docs[0].findPagePosition(file.pos)
        val page = docs[0].getPage(position.index)
        if (page != null) {
            docs = DocManager.loadNext(page, docs, manager.view.callback)
            // The saved offset is passed only for a vertical panel; otherwise it is null.
            docs = DocManager.loadPrev(page, docs, manager.view.callback, position.offset.takeIf { manager.view.panel is ReaderVerticalPanel })
        }
        if (!scope.isActive) {
            return
        }

        Logger2.log("DocManager onLoadEnd: $file")
        manager.view.callback?.onLoadEnd(file)
        manager.dispatch(position, PageAction.OPEN, docs)
        manager.pendingLoad = null
    }
}
