/*
 * Holds one cached chapter row of the chapter_cache table and turns it into a partial SQL update.
 * buildUpdateSql copies only fields that differ from their unset defaults into an ordered map,
 * writes one placeholder per key, and binds the values in the same order, ending with cid for the
 * WHERE clause. contentAvailable reports whether content is non-empty and has not passed etime by
 * server time.
 */
package com.dz.business.repository.entity

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.TimeUtils

class ChapterEntity: BaseBean() {
    var rowid = 0
    var bid: String = ""    //章纲ID
    var uid: String? = ""    //用户ID
    var cid: String = ""    //章节ID
    var book_name: String? = null //剧名
    var chapter_name: String? = null //章节名
    var chapter_num: Int? = -1 //章节号
    var pre_cid: String? = null
    var next_cid: String? = null
    var content: String? = null
    var ctime: Long = -1L
    var utime: Long = -1L   //最后更新时间
    var etime: Long = -1L   //过期时间

    var ver: String? = null
    var secret_key: String? = null
    var buy_way: String? = null
    var word_num: Int? = null
    var charge: Int? = null

    var pre_total_num: Int? = null

    //0无需下载下载 1下载并缓存 2下载并缓存可播放  -1下载完成
    var download = -1

    var ext1: String? = null
    var ext2: String? = null
    var ext3: String? = null

    /**
     * 是否过期
     */
    private fun isContentExpire(): Boolean {
        // An etime of zero or below, including the default -1, means the content never expires.
        return if (etime <= 0L) {
            false
        } else TimeUtils.currentServerTimeMillis() >= etime
    }

    fun buildUpdateSql(): SupportSQLiteQuery {
        // LinkedHashMap keeps insertion order, so the SET placeholders and the bound values line
        // up.
        val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        val sb = StringBuilder()

        if (bid.isNotEmpty()) {
            map["bid"] = bid
        }
        if (uid != null && uid!!.isNotEmpty()) {
            map["uid"] = uid
        }
        // Unlike uid, an empty book_name is still written; only null skips it.
        if (book_name != null) {
            map["book_name"] = book_name
        }
        if (chapter_name != null) {
            map["chapter_name"] = chapter_name
        }
        // Numeric fields treat null or negative as unset, so 0 is still written.
        if (chapter_num != null && chapter_num!! >= 0) {
            map["chapter_num"] = chapter_num
        }
        if (next_cid != null && next_cid!!.isNotEmpty()) {
            map["next_cid"] = next_cid
        }
        if (pre_cid != null && pre_cid!!.isNotEmpty()) {
            map["pre_cid"] = pre_cid
        }
        if (content != null) {
            map["content"] = content
        }
        if (utime > 0) {
            map["utime"] = utime
        }
        if (etime > 0) {
            map["etime"] = etime
        }
        if (ver != null && ver!!.isNotEmpty()) {
            map["ver"] = ver
        }
        if (secret_key != null && secret_key!!.isNotEmpty()) {
            map["secret_key"] = secret_key
        }
        if (buy_way != null && buy_way!!.isNotEmpty()) {
            map["buy_way"] = buy_way
        }
        if (word_num != null && word_num!! >= 0) {
            map["word_num"] = word_num
        }
        if (charge != null && charge!! >= 0) {
            map["charge"] = charge
        }
        if (pre_total_num != null && pre_total_num!! >= 0) {
            map["pre_total_num"] = pre_total_num
        }
        if (download >= 0) {
            map["download"] = download
        }
        if (ext1 != null) {
            map["ext1"] = ext1
        }
        if (ext2 != null) {
            map["ext2"] = ext2
        }
        if (ext3 != null) {
            map["ext3"] = ext3
        }

        // Example: with only bid="b1" and content="x" set, the clause becomes "bid = ?,content =
        // ?".
        for ((key, value) in map) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append("$key = ?")
        }

        val sql = "UPDATE OR REPLACE `chapter_cache` SET $sb WHERE cid = ?"
        // cid is added after the clause is built so it binds to the trailing WHERE placeholder,
        // giving args [b1, x, cid] in the example.
        map["cid"] = cid

        return SimpleSQLiteQuery(sql, map.values.toTypedArray())
    }

    /**
     * 判断当前章节是否有有效内容
     */
    fun contentAvailable(): Boolean {
        // Expiry is checked against server time, not the device clock.
        return !content.isNullOrEmpty() && !isContentExpire()
    }
}
