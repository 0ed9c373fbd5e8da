/*
 * Outcome of one chapter load, where code 1 means success and result carries the loaded
 * ChapterLoadState.
 */
package com.dz.business.reader.load

import com.dz.foundation.network.requester.RequestException

class LoadResult(val code: Int) {

    var message: String? = null
        get() {
            // With an error set, the getter returns a fixed network-failure or server-failure text
            // and ignores the stored message.
            error?.run {
                return if (isNetWorkError()) "网络异常，请稍后再试" else "服务器异常，请重新尝试"
            }
            return field
        }

    var result: ChapterLoadState? = null

    var error: RequestException? = null
        private set

    val isSuccess: Boolean
        get() = code == 1

    fun setRequestException(requestException: RequestException) {
        error = requestException
    }

    companion object
}
