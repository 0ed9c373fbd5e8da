/*
 * Hands a chapter load result to observers by storing it in chapterLoadResult.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.load.LoadResult

fun ReaderVM.loadCallbackOnResult(loadResult: LoadResult) {
    chapterLoadResult.value = loadResult
}
