/*
 * Callbacks a loader invokes around a load, delivering its outcome as a LoadResult.
 */
package com.dz.business.reader.load

interface LoadListener {
    fun onLoadStart()
    fun onLoadFinish()
    fun onLoadResult(result: LoadResult)
}
