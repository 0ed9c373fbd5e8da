/*
 * Keeps a process-wide set of selected book ids and can post EditStatus("short", false) to the
 * shelf edit observers.
 */
package com.dz.business.shelf.utils

import com.dz.business.base.shelf.intent.EditStatus
import com.dz.foundation.base.manager.task.TaskManager
import shelf.ShelfEditContract

class ShelfBookUtil {
    companion object {

        var selectedBookIds = mutableSetOf<String>()

        fun exitEditBookEvent() {
            // TaskManager runs the post after a 500 ms delay instead of sending it at once.
            TaskManager.delayTask(500) {
                ShelfEditContract.get().observeEditStatus()
                        .post(EditStatus("short", false))
            }
        }
    }
}
