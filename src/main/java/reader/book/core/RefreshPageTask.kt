/*
 * Lays out a file on the IO dispatcher, then dispatches REFRESH at the given position with that
 * file appended to a copy of the manager's documents.
 */
package reader.book.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.xo.base.PageAction
import reader.xo.base.XoFile
import reader.xo.config.ReaderConfigs

class RefreshPageTask(private val manager: DocManager, private val position: PageIndex, private val file: XoFile) {
    suspend fun run() {
        val doc = withContext(Dispatchers.IO) {
            LoadDocTask(file, manager).run()
        }
        val docs = ArrayList(manager.docs)
        // At MAX_DOC_SIZE or more, the first document is dropped before adding.
        if (docs.size >= ReaderConfigs.MAX_DOC_SIZE) {
            docs.removeFirstOrNull()
        }
        docs.add(doc)
        manager.dispatch(position, PageAction.REFRESH, docs)
    }
}
