/*
 * Keeps a small in-memory list of recently cached chapter ids, and each entry can hold the
 * ChapterOpenBean for its chapter. A chapter must be cached with cacheChapter before
 * attachOpenBean can store a bean for it. hasOpenBean then reports whether a bean is stored. clear
 * empties the list and resets ReaderAppendBlockView's current fid and tag.
 */
package com.dz.business.reader.utils

import android.text.TextUtils
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView

object ChapterCache {

    private val entries: MutableList<CacheEntry> = mutableListOf()



    fun cacheChapter(chapterId: String) {

        // An entry that already exists for this id is reused, so any open bean it holds is kept.
        val targetEntry = findEntry(chapterId) ?: CacheEntry(chapterId)

        entries.add(targetEntry)

        // Adding the third item drops the oldest, so at most two remain. For example, caching A, B
        // and then C leaves B and C.
        if (entries.size == 3) {
            entries.removeAt(0)
        }
    }


    fun findEntry(chapterId: String?): CacheEntry? {
        for (entry: CacheEntry in entries) {
            if (TextUtils.equals(chapterId, entry.chapterId)) {
                return entry
            }
        }
        return null
    }


    fun hasOpenBean(chapterId: String?): Boolean {
        return if (chapterId != null) {
            findEntry(chapterId)?.openBean != null
        } else false
    }

    fun attachOpenBean(openBean: ChapterOpenBean) {
        val targetEntry = openBean.currentChatperId?.let { findEntry(it) }

        // If no entry exists for the bean's chapter id, or that id is null, the bean is dropped.
        targetEntry?.openBean = openBean
    }

    fun clear() {
        ReaderAppendBlockView.setCurrentFid(null)
        ReaderAppendBlockView.setCurrentTag(null)
        entries.clear()
    }



    class CacheEntry(val chapterId: String) {
        var openBean: ChapterOpenBean? = null
    }

}
