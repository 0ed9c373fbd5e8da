/*
 * Callback for one story book's loading, told when the book is loaded, when it is ready, or when
 * loading fails.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.reader.shortstory.data.StoryBookItemBean

interface StoryBookCallback {
    fun onBookLoaded(item: StoryBookItemBean)
    fun onBookReady(item: StoryBookItemBean)
    fun onBookLoadFailed(item: StoryBookItemBean, throwable: Throwable)
}
