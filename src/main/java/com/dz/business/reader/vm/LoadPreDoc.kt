/*
 * Works like loadNextDoc but calls getPreDoc, forwarding fromUser and the isShortStory() result.
 */
package com.dz.business.reader.vm

import reader.xo.base.XoFile

suspend fun ReaderVM.loadPreDoc(
	bookId: String,
	chapterId: String,
	fromUser: Boolean,
): XoFile? {
	return ReaderVM.contentLoaderOf(this).getPreDoc(bookId, chapterId, fromUser, isShortStory())
}
