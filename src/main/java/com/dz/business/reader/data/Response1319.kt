/*
 * Returns the first preview content whose bookId equals the given id, or null when none matches or
 * contents is null.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class Response1319(
    val contents: List<StoryBookPreviewContent>? = null,
) : BaseBean() {
    fun getItemByBookId(bookId: String?): StoryBookPreviewContent? {
        return contents?.firstOrNull { it.bookId == bookId }
    }
}
