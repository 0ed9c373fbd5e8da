/*
 * Carries the reply to opening a chapter together with up to three optional marketing items, and
 * keeps a per-instance flag for whether they were shown. Callers test hasMarketingItem, record
 * display with setHasShownMarketingItem, and reserve space with the two height methods. The two
 * height methods differ only in which present item they measure first.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.DimensionUtils

import java.util.UUID

/**
 * 打开章节的响应数据
 */
data class ChapterOpenBean(
    var currentChatperId: String? = null,       // 当前章节ID
    var bookId: String? = null,                 // 内容ID
    var bookName: String? = null,               // 内容名称
    var diff: Int? = null,
    var ownTts: Int? = null,
    var recommendBookInfo: RecommendBookInfo? = null,        // 推荐内容（营销内容）
    var scoreBannerInfo: ScoreBannerInfo? = null,            // 评分banner（营销内容）
    var textActionAct: TextActionAct? = null,            // 文本活动（营销内容）
    var ttsEnable: Int? = null,                 // 是否开启TTS
    var totalSize: Int? = null,                 // 总章节数
    var wordNum: Int? = null,                   // 总字数
) : BaseBean() {

    /**
     * 标识ID，唯一值
     */
    val dataId = UUID.randomUUID().toString()

    /**
     * 判断是否存在营销内容
     */
    fun hasMarketingItem(): Boolean {
        return recommendBookInfo != null || scoreBannerInfo != null || textActionAct != null
    }

    /**
     * 判断营销内容是否已显示过
     */
    fun hasShownMarketingItem(): Boolean {
        return shownMarketingItem
    }

    /**
     * 标记营销内容已显示过
     */
    fun setHasShownMarketingItem() {
        // The flag only goes from false to true here, and nothing in this class resets it.
        shownMarketingItem = true
    }

    /**
     * 获取营销内容最高高度值
     */
    fun getMarketingHeight(): Float {
        var height = 0f
        val marginTop = DimensionUtils.dipToPxFromInt(20)
        val marginBottom = DimensionUtils.dipToPxFromInt(20)
        // Prefers the score banner, then the recommended book, then the text activity; only the
        // first non-null item is measured.
        val view = scoreBannerInfo ?: recommendBookInfo ?: textActionAct
        view?.also {
            // An item with viewHeight 100 yields 100 plus twice the pixel value of 20 dp; with no
            // item the result stays 0.
            height = it.viewHeight.toFloat() + marginTop + marginBottom
        }
        return height
    }

    /**
     * 获取营销内容最低高度值
     */
    fun getMarketingMinHeight(): Float {
        var height = 0f
        val marginTop = DimensionUtils.dipToPxFromInt(20)
        val marginBottom = DimensionUtils.dipToPxFromInt(20)
        // Reverses the priority, so the text activity is measured first, then the score banner,
        // then the recommended book.
        val view = textActionAct ?: scoreBannerInfo ?: recommendBookInfo
        view?.also {
            height = it.viewHeight.toFloat() + marginTop + marginBottom
        }
        return height
    }

    /**
     * 营销内容是否已显示过
     */
    private var shownMarketingItem = false;
}
