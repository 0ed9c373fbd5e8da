/*
 * Builds a popup exposure event through chained setters that each record one value under a fixed
 * key via putParam and return the event. Every setter takes a non-null value, and isAutoPay is the
 * only Boolean.
 */
package com.dz.business.track.events.sensor

import app.track2.TrackEventData
import app.track2.putParam

class PopupShowTE : TrackEventData() {


    fun bookName(bookName: String): PopupShowTE = putParam("book_name", bookName)

    fun payCouponContent(payCouponContent: String): PopupShowTE =
        putParam("pay_coupon_content", payCouponContent)

    fun title(title: String): PopupShowTE = putParam("title", title)

    fun bookId(bookId: String): PopupShowTE = putParam("book_id", bookId)

    fun payWayContent(payWayContent: String): PopupShowTE =
        putParam("pay_way_content", payWayContent)

    fun payContent(payContent: String): PopupShowTE = putParam("pay_content", payContent)

    fun isAutoPay(isAutoPay: Boolean): PopupShowTE = putParam("is_auto_pay", isAutoPay)

    companion object
}
