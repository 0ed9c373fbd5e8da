/*
 * Fills reading-related tracking events. Each setter writes one fixed key through putParam and
 * hands the event back for chaining. applyProperties copies a whole ReadingProperties holder in
 * one chain. The holder's source string is JSON for a SourceNode: withSource parses it and, when
 * parsing yields a node, lets SourceTE.fillFrom add the origin, channel, column and content keys.
 * Subclasses add their own keys on top of these.
 */
package com.dz.business.track.events.sensor

import app.track2.putParam
import com.dz.business.track.trace.SourceNode

abstract class ReadingTE : SourceTE() {

    //阅读类事件的公共属性
    class ReadingProperties {
        var bookId = ""
        var chapterId = ""
        var bookName = ""
        /**
         * Zero-based, because chapterIndex() adds 1 before sending: 0 goes out as 1, and 9 goes
         * out as 10.
         */
        var chapterIndex = 0
        var chapterName = ""
        var buyWay = ""
        var chapterWordNumber = 0
        var chargeable = false
        var chapterTotal = 0
        var serialStatus = ""
        /**
         * JSON for a SourceNode; null or empty text here means withSource adds no source keys at
         * all.
         */
        var source = ""
        var onShelf = false
        var listening = false
    }



    fun bookId(`val`: String?) = putParam("book_id", `val`)
    fun bookName(`val`: String?) = putParam("book_name", `val`)
    fun chapterName(`val`: String?) = putParam("chapter_name", `val`)

    /**
     * 章节位置 int
     * 从 1 开始的章节序号
     */
    fun chapterIndex(`val`: Int) = putParam("chapter_index", `val` + 1)

    /**
     * 购买方式 String
     */
    fun buyWay(`val`: String?) = putParam("buy_way", `val`)

    /**
     * 章节字数 int
     */
    fun chapterWordNumber(`val`: Int) = putParam("chapter_word_number", `val`)

    /**
     * 是否是付费  boolean
     */
    fun chargeable(`val`: Boolean) = putParam("is_chargeable", `val`)

    /**
     * 连载还是完结 String
     */
    fun serialStatus(`val`: String?) = putParam("serial_status", `val`)

    /**
     * 章节总数 Int
     */
    fun chapterTotal(`val`: Int) = putParam("chapter_total", `val`)

    /**
     * 是否为上架书籍 Boolean
     */
    fun onShelf(`val`: Boolean) = putParam("on_shelf",`val`)

    /**
     * Writes the keys in the order of the chain below; withSource sits in the middle and returns
     * ReadingTE, so onShelf can still follow it.
     */
    fun applyProperties(properties: ReadingProperties): ReadingTE {
        return bookId(properties.bookId)
            .bookName(properties.bookName)
            .chapterName(properties.chapterName)
            .chapterIndex(properties.chapterIndex)
            .buyWay(properties.buyWay)
            .chapterWordNumber(properties.chapterWordNumber)
            .chargeable(properties.chargeable)
            .chapterTotal(properties.chapterTotal)
            .serialStatus(properties.serialStatus)
            .withSource(properties.source)
            .onShelf(properties.onShelf)
    }

    /**
     * Returns this even when parsing gives null, so the chain in applyProperties keeps going
     * without source keys.
     */
    fun withSource(source: String?): ReadingTE {
        return this.also{
            SourceNode.parse(source)?.let { fillFrom(it) }
        }
    }

}
