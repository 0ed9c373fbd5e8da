/*
 * Stores reader display and preload settings in a key-value store with a fixed name. Long-text and
 * short reading each keep their own colour, night, layout and font-size values.
 */
package com.dz.business.reader.utils

import app.kv2.KVStore

object ReaderConfig : KVStore {
    override val name: String
        get() = "com.dz.business.reader.data.ReaderConfigKV"

    /**
     * The delegates below receive this value when the object initializes, so changing it later
     * does not change their defaults.
     */
    var defaultNightEnable = NightModeUtils.isNightMode()

    var colorStyleIndex by createKv("color_style_index", 0)
    var nightEnable by createKv("night_enable", defaultNightEnable)
    var layoutStyleIndex by createKv("layout_style_index", 0)
    var fontSize by createKv("font_size", 18)

    var shortColorStyleIndex by createKv("short_color_style_index", 0)
    var shortNightEnable by createKv("short_night_enable", defaultNightEnable)
    var shortLayoutStyleIndex by createKv("short_layout_style_index", 0)
    var shortFontSize by createKv("short_font_size", 18)

    // 当前是长文阅读，还是短剧阅读
    var currentIsShortConfig by createKv("current_is_short_read", 0)

    // 打开书籍(1301)时下发的预加载配置：向后预加载的章节数，是否预加载上一章
    var preloadNum by createKv("preload_num", 0)
    var preloadPrevChapter by createKv("preload_prev_chapter", 0)

    fun preloadChapterCount(): Int = preloadNum

    /**
     * True only when the stored value is exactly 1. The default of 0, or any other number, counts
     * as off.
     */
    fun isAutoLoadEnabled(): Boolean = preloadPrevChapter == 1
}
