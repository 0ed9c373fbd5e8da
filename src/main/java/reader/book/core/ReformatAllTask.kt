/*
 * Copies and repaginates each document on the IO dispatcher, then takes the reading position from
 * the copy whose file id matches info and dispatches REFORMAT with the copies. With no match,
 * nothing is dispatched.
 */
package reader.book.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import reader.xo.base.DocInfo
import reader.xo.base.PageAction

class ReformatAllTask(
    private val docs: ArrayList<XoDoc>,
    private val info: DocInfo,
    private val ref: Ref.ObjectRef<PageIndex>,
    private val manager: DocManager
) {
    suspend fun run(scope: CoroutineScope) {
        val workDocs = ArrayList<XoDoc>()
        for (item in docs) {
            workDocs.add(withContext(Dispatchers.IO) { DocCopyTask(item, manager).run() })
        }

        if (!scope.isActive) {
            return
        }

        var position: PageIndex? = null

        for (item in workDocs) {
            if (item.file.fid == info.fid) {
                // Copies with layout enabled use the index held in ref; others look up info's char
                // index.
                position = if (item.layoutState.enabled) {
                    ref.element
                } else {
                    item.findPagePosition(info.charIndex)
                }
            }
            // The reset comes after the check above, so that check reads the copied state.
            item.layoutState.enabled = false
            item.layoutState.index = -1
            item.layoutState.offset = 0
        }
        if (position != null) {
            manager.dispatch(position, PageAction.REFORMAT, workDocs)
        }
    }
}
