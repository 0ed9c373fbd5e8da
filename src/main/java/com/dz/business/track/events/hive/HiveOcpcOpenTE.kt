/*
 * Hive event that carries the book id as "bid" and the chapter id as "cid", using HiveTE's default
 * event type.
 */
package com.dz.business.track.events.hive

import app.track2.putParam

class HiveOcpcOpenTE : HiveTE() {
    fun withChapterId(chapterId: String): HiveOcpcOpenTE {
        putParam("cid", chapterId)
        return this
    }

    fun withBookId(bookId: String): HiveOcpcOpenTE {
        putParam("bid", bookId)
        return this
    }
}
