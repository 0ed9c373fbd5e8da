/*
 * Returns this reader's content loader document for the given chapter, possibly null.
 */
package com.dz.business.reader.vm

import reader.xo.base.XoFile

suspend fun ReaderVM.loadChapterDoc(
	bookId: String,
	chapterId: String,
): XoFile? {
	return ReaderVM.contentLoaderOf(this).getChapterDoc(bookId, chapterId)
}
