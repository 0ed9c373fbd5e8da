/*
 * Loads the chapter before the current one along one of three paths. A book-end fid jumps by id to
 * its recorded previous chapter. A missing chapter id is reported through the listener. Otherwise
 * the content loader runs with a wrapping listener that may move the result to the chapter's end.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.load.LoadListener
import com.dz.business.reader.load.LoadResult

suspend fun ReaderVM.loadPreChapterContent(onNoMorePage: Boolean, isPreViewPayPage: Boolean) {
    val currBookId = bookId
    val currId = currentChapterId
    val endFid = getEndFid()
    if (BookEndFid.isEndFid(endFid)) {
        val bef = BookEndFid.parseFid(endFid)
        loadChapterById(bef?.preChapterId)
    } else if (currId.isNullOrBlank()) {
        loadListener.onLoadResult(LoadResult(0).apply {
            message = "找不到当前章节id"
        })
    } else {
        val listener = object : LoadListener {
            override fun onLoadStart() {
                loadListener.onLoadStart()
            }
            override fun onLoadFinish() {
                loadListener.onLoadFinish()
            }
            override fun onLoadResult(loadResult: LoadResult) {
                // 翻到上一章的最后一页
                loadResult.result?.xoFile?.apply {
                    // This applies only with no more pages, on a pay preview and with TTS stopped;
                    // otherwise the loader's position is kept.
                    if (onNoMorePage && isPreViewPayPage && !TtsPlayer.getInstance().isNotStopped()) {
                        pos = Int.MAX_VALUE
                    }
                }
                loadListener.onLoadResult(loadResult)
            }
        }
        contentLoader.loadPreChapter(onNoMorePage, currBookId, currId, listener)
    }
}
