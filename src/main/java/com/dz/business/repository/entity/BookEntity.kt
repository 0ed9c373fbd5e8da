/*
 * Holds one book_info row and turns it into a partial UPDATE. Nullable fields left null and Int
 * fields left at -1 count as unset. buildUpdateSql therefore writes only the columns a caller
 * filled in and leaves every other stored value untouched.
 */
package com.dz.business.repository.entity

import androidx.sqlite.db.SimpleSQLiteQuery
import com.dz.business.base.data.bean.BaseBean

/**
 * 书籍信息表
 */
class BookEntity(var bid: String) :
    BaseBean() {
    var rowid = 0

    var book_name: String? = null

    var uid: String? = null

    var author: String? = null

    var introduction: String? = null

    var coverurl: String? = null

    var source: String? = null

    /**
     * ctime is never included in buildUpdateSql, so updates through it cannot change the creation
     * time.
     */
    var ctime: Long = 0

    /**
     * Only values above 0 reach the update, so the default 0 leaves the stored utime as it is.
     */
    var utime: Long = 0

    /*******************************本地记录参数*************************************/
    var cur_cid: String? = null

    /**
     * -1 marks this field, cur_index, need_upload_record and read_to_end as unset; buildUpdateSql
     * includes them only at 0 or more.
     */
    var cur_pos: Int = -1

    var cur_index: Int = -1

    /**
     * Nullable and defaulting to -1, so both null and negative values are skipped in updates.
     */
    var add_to_shelf: Int? = -1

    /*******************************服务端参数*********************************/
    var marketing_ext: String? = null // 营销扩展字段

    var log_ext: String? = null //日志扩展信息

    var shelf_index: Int? = null // 书籍在书架中的顺序

    var server_cid: String? = null // 上传到服务器的记录章节

    var need_upload_record: Int = -1

    var role_name: String? = null //角色形象

    var read_to_end: Int = -1

    var unit: Int? = null

    var total_chapter_num: Int? = null

    var last_cid: String? = null

    var status: Int? = null

    var short_tag: Int? = null // 是否是短篇

    var can_read_num: Int? = null // 可读章节数

    var book_tag: String? = null

    var read_progress: String? = null // 阅读进度

    var avatar_url: String? = null //头像

    var reading_num: String? = null

    var score: String? = null //评分

    var ext1: String? = null

    var ext2: String? = null

    var ext3: String? = null

    /**
     * Builds the SQL text and the argument array from one insertion-ordered map, so the n-th ?
     * matches the n-th value. Example: with only book_name = "A" and utime = 5 set, it yields
     * UPDATE OR REPLACE `book_info` SET book_name = ?,utime = ? WHERE bid = ? with the arguments
     * A, 5 and bid.
     */
    fun buildUpdateSql(): SimpleSQLiteQuery {
        // LinkedHashMap keeps insertion order, and the placeholder order relies on it.
        val rawInterface: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        val assignments = StringBuilder()
        book_name?.let {
            rawInterface["book_name"] = it
        }
        author?.let {
            rawInterface["author"] = it
        }
        introduction?.let {
            rawInterface["introduction"] = it
        }
        coverurl?.let {
            rawInterface["coverurl"] = it
        }

        if (utime > 0) {
            rawInterface["utime"] = utime
        }

        //本地阅读记录参数
        cur_cid?.let {
            // Blank ids are skipped here, while last_cid and source skip only empty strings.
            if (it.isNotBlank()) {
                rawInterface["cur_cid"] = it
            }
        }
        if (cur_pos >= 0) {
            rawInterface["cur_pos"] = cur_pos
        }
        if (cur_index >= 0) {
            rawInterface["cur_index"] = cur_index
        }
        add_to_shelf?.let {
            if (it >= 0) {
                rawInterface["add_to_shelf"] = it
            }
        }


        //服务端参数
        shelf_index?.let {
            rawInterface["shelf_index"] = it
        }
        marketing_ext?.let {
            rawInterface["marketing_ext"] = it
        }
        log_ext?.let {
            rawInterface["log_ext"] = it
        }
        server_cid?.let {
            rawInterface["server_cid"] = it
        }
        role_name?.let {
            rawInterface["role_name"] = it
        }
        if (need_upload_record >= 0) {
            rawInterface["need_upload_record"] = need_upload_record
        }
        if (read_to_end >= 0) {
            rawInterface["read_to_end"] = read_to_end
        }
        // Among the nullable Ints, unit, total_chapter_num, status and can_read_num also drop
        // negatives; shelf_index and short_tag are written whatever their value.
        unit?.let {
            if (it >= 0) {
                rawInterface["unit"] = it
            }
        }
        total_chapter_num?.let {
            if (it >= 0) {
                rawInterface["total_chapter_num"] = it
            }
        }
        status?.let {
            if (it >= 0) {
                rawInterface["status"] = it
            }
        }
        short_tag?.let {
            rawInterface["short_tag"] = it
        }
        can_read_num?.let {
            if (it >= 0) {
                rawInterface["can_read_num"] = it
            }
        }
        book_tag?.let {
            rawInterface["book_tag"] = it
        }
        read_progress?.let {
            rawInterface["read_progress"] = it
        }
        avatar_url?.let {
            rawInterface["avatar_url"] = it
        }
        reading_num?.let {
            rawInterface["reading_num"] = it
        }
        score?.let {
            rawInterface["score"] = it
        }

        last_cid?.let {
            if (it.isNotEmpty()) {
                rawInterface["last_cid"] = it
            }
        }
        source?.let {
            if (it.isNotEmpty()) {
                rawInterface["source"] = it
            }
        }
        ext1?.let {
            rawInterface["ext1"] = it
        }
        ext2?.let {
            rawInterface["ext2"] = it
        }
        ext3?.let {
            rawInterface["ext3"] = it
        }

        // At least one column must be collected before this loop, since otherwise the SET clause
        // is empty.
        for (assignment in rawInterface.entries) {
            if (assignments.isNotEmpty()) {
                assignments.append(",")
            }
            assignments.append(assignment.key + " = ?")
        }

        //必须放最后
        rawInterface["bid"] = bid

        // bid joins the map only after the SET text is built, so it binds to the WHERE placeholder
        // and is never assigned itself.
        val query = "UPDATE OR REPLACE `book_info` SET $assignments WHERE bid = ?"
        return SimpleSQLiteQuery(query, rawInterface.values.toTypedArray())
    }
}
