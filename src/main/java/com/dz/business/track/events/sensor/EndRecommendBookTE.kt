/*
 * Builds a recommended-book exposure event through chained setters, each recording one value under
 * a fixed snake_case key via putParam and returning the event. It pairs the current book's id and
 * name with the recommended book's id and name, plus a position label.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

class EndRecommendBookTE : TrackEventData() {

    /**
     * 推荐书籍名称
     */
    fun exposureBookName(exposureBookName: String): EndRecommendBookTE =
        putParam("exposure_book_name", exposureBookName)

    /**
     * 书籍名称
     */
    fun bookName(bookName: String): EndRecommendBookTE = putParam("book_name", bookName)

    /**
     * 位置示意
     */
    fun positionName(positionName: String): EndRecommendBookTE =
        putParam("position_name", positionName)

    /**
     * 书籍id
     */
    fun bookId(bookId: String): EndRecommendBookTE = putParam("book_id", bookId)

    /**
     * 推荐书籍id
     */
    fun exposureBookId(exposureBookId: String): EndRecommendBookTE =
        putParam("exposure_book_id", exposureBookId)
}
