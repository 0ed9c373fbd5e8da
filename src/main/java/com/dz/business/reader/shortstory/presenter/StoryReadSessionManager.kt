/*
 * Keeps one shared story reading session. It decides on each book start whether to keep the
 * session or drop it. onStoryBookReadStart records the current book, and a later startSession
 * creates the session and selects that book.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.reader.data.StoryReadSessionConfig
import com.dz.foundation.base.utils.Logger2

object StoryReadSessionManager {
    var session: StoryBooksReadSession? = null
        private set
    private var currentBookId = ""

    fun onStoryBookReadStart(bookId: String, previousBookId: String?) {
        currentBookId = bookId
        // The session is kept only when previousBookId is exactly "1" and the book is already in
        // the session's chain. Otherwise the session is released and cleared.
        if (previousBookId == "1" && null != session?.bookCache?.findNode(bookId)) {
            Logger2.d("StoryReadSessionManager", "onStoryBookReadStart: 同一个会话,当前书籍id: $bookId")
            session?.selectBook(bookId)
        } else {
            resetSession()
            Logger2.d("StoryReadSessionManager", "onStoryBookReadStart: 重置阅读会话，当前书籍id: $bookId")
        }
    }

    fun closeSession() {
        // Releases the session but keeps the reference. resetSession is what clears it.
        session?.release()
    }

    fun hasNoSession(): Boolean {
        return session == null
    }

    fun resetSession() {
        closeSession()
        session = null
    }

    fun startSession(sessionConfig: StoryReadSessionConfig) {
        closeSession()
        session = StoryBooksReadSession(sessionConfig)
        session?.selectBook(currentBookId)
    }
}
