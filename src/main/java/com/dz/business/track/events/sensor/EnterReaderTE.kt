package com.dz.business.track.events.sensor

import app.track2.putParam

/**
 * 进入阅读器行为采集
 */
class EnterReaderTE : ReadingTE() {

    /**
     * 背景颜色样式名称
     */
    fun bgColor(colorStyleName: String): EnterReaderTE = putParam("bg_color", colorStyleName)

    /**
     * 翻页方式
     */
    fun pageTurning(pageTurning: String): EnterReaderTE = putParam("page_turning", pageTurning)

    /**
     * 是否第一本书
     */
    fun bookIsFirst(bookIsFirst: Boolean): EnterReaderTE = putParam("book_is_first", bookIsFirst)

    /**
     * 是否首次阅读
     */
    fun isFirstTimeRead(isFirstTimeRead: Boolean): EnterReaderTE =
        putParam("is_first_time_read", isFirstTimeRead)

    /**
     * 阅读类型
     */
    fun readerType(readerType: String): EnterReaderTE = putParam("reader_type", readerType)

    /**
     * 阅读字体大小
     */
    fun fontSize(fontSize: String): EnterReaderTE = putParam("font_size", fontSize)

    /**
     * 听书当前音色
     */
    fun tone(tone: String): EnterReaderTE = putParam("tone", tone)
}
