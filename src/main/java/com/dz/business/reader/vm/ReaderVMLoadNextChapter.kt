/*
 * Requests the chapter after the current one, and is skipped when no current chapter id is set.
 */
package com.dz.business.reader.vm

suspend fun ReaderVM.loadNextChapterContent() {
    val currBookId = bookId
    val currChapterId = currentChapterId ?: return
    contentLoader.loadNextChapter(currBookId, currChapterId, loadListener)
}
