/*
 * Holds one read record in fields that all have defaults, so it can be built from partial data;
 * several are vars that callers may change after construction.
 */
package com.dz.business.base.data.bean

/**
 * sourceNode is declared in the body, so the generated equals, hashCode and copy ignore it.
 */
data class UserReadRecordVo(
        val bookId: String? = null,
        val bookName: String? = null,
        val chapterId: String? = null,
        val coverWap: String? = null,
        val userId: Int? = null,
        val whichChapter: String? = null,
        var editMode: Boolean? = false,
        var isSelected: Boolean = false,
        var contentPosition: String? = null,
        var mOrigin: String? = "",
        val readPercent: String? = null,
        val shortTag: Int? = null,
        val continueReadText: String? = null,
        var displayDuration: Int? = null,
        val tags: List<String>? = null,
        val readUv: String? = null,
        val totalWordSize: String? = null
) : BaseBean() {
    /**
     * 扩展自定义参数
     */
    var sourceNode: Any? = null
}
