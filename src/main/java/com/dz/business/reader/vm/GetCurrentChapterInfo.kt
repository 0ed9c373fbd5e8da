/*
 * Fetches local chapter info on Dispatchers.IO, then passes the possibly null result to the block
 * on the caller's context.
 */
package com.dz.business.reader.vm

import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReaderVM.getCurrentChapterInfo(
	block: (ChapterEntity?) -> Unit,
) {
	val chapterInfo = withContext(Dispatchers.IO) {
		ReaderVM.getLocalChapterInfo(this@getCurrentChapterInfo)
	}
	block(chapterInfo)
}
