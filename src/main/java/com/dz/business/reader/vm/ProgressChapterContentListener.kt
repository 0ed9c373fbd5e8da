/*
 * Forwards load events to the view model's listener. Before forwarding, it sets the loaded file's
 * pos to the chapter's readWords. The callback runs only when the result code is 0.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.load.LoadListener
import com.dz.business.reader.load.LoadResult

internal class ProgressChapterContentListener(
    private val vm: ReaderVM,
    private val callback: () -> Unit
) : LoadListener {

    override fun onLoadStart() {
        vm.loadListener.onLoadStart()
    }

    override fun onLoadFinish() {
        vm.loadListener.onLoadFinish()
    }

    override fun onLoadResult(loadResult: LoadResult) {
        val xoFile = loadResult.result?.xoFile
        val readWords = loadResult.result?.loadBean?.chapterInfo?.readWords
        // A null readWords clears pos.
        xoFile?.pos = readWords
        vm.loadListener.onLoadResult(loadResult)
        if (loadResult.code == 0) {
            callback()
        }
    }
}
