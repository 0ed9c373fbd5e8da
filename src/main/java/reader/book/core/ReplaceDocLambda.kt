package reader.book.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.xo.base.PageAction
import reader.xo.base.XoFile

/**
 * Lays out [file] off the main thread and puts it in the place of [doc], keeping the reading
 * position when it is in that document.
 */
class ReplaceDocLambda(private val manager: DocManager, private val doc: XoDoc, private val file: XoFile) {
    suspend fun run() {
        val newDoc = withContext(Dispatchers.IO) { LoadDocTask(file, manager).run() }
        val docs = ArrayList(manager.docs)
        val at = docs.indexOf(doc)
        if (at < 0) return
        docs[at] = newDoc
        val current = manager.view.panel.getCurrentIndex() ?: return
        val position = if (current.fid == doc.file.fid) {
            newDoc.findPagePosition(manager.getDocInfo(current).charIndex)
        } else current
        manager.dispatch(position, PageAction.REFRESH, docs)
    }
}
