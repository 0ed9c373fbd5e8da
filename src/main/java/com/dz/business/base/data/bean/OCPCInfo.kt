/*
 * Bean of nullable values with a nested OcpcBookInfo; requestTimes and requestDuration sit outside
 * the constructor, so copy() resets them to 1 and equals and hashCode ignore them.
 */
package com.dz.business.base.data.bean

data class OCPCInfo(
    val baseBookVo: OcpcBookInfo? = null,
    val chapterId: String? = null,
    val chapterIndex: Int? = null,
    val status: Int? = null,
    val deeplink: String? = null,
    val duration: Int? = null,
    val interval: Int? = null,
    var stop: Int? = null,
    var onTheShelf: Int? = null,
    var pullType: String? = null,
    var requestType: Int? = null,
    var bookDealType: Int? = null
) : BaseBean() {
    // 请求次数，初始为1
    var requestTimes: Int = 1

    // 请求时长标记，初始为1
    var requestDuration: Int = 1
}
