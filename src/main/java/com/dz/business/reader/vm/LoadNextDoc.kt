/*
 * Asks the content loader for the next document, also forwarding fromUser and the isShortStory()
 * result.
 */
package com.dz.business.reader.vm

import reader.xo.base.XoFile

suspend fun ReaderVM.loadNextDoc(
	bookId: String,
	chapterId: String,
	fromUser: Boolean,
): XoFile? {
	return ReaderVM.contentLoaderOf(this).getNextDoc(bookId, chapterId, fromUser, isShortStory())
}
