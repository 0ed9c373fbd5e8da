/*
 * Holds the share setup for one scene: an app id, an award amount and the list of share items,
 * plus a from tag that picks the display labels.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

data class ShareInfoBean(
    val appId: String? = null,
    val award: Int? = null,
    val shareConfInfoVos: List<ShareItemBean?>? = null,
) : BaseBean() {
    /**
     * 分享来源：
     * - FROM_READER: 阅读器菜单分享
     * - FROM_BOOK_DETAIL: 书籍详情页分享
     * - FROM_WELFARE_SIGN: 签到后分享
     * - FROM_WELFARE_TASK: 日常任务分享
     */
    var from: String = ""

    companion object {
        const val FROM_READER = "reader"
        const val FROM_BOOK_DETAIL = "book_detail"
        const val FROM_WELFARE_SIGN = "welfare_sign"
        const val FROM_WELFARE_TASK = "welfare_task"

        // from 字段 -> 分享场景名称
        fun sceneLabel(from: String?): String = when (from) {
            FROM_READER -> "阅读器菜单分享"
            FROM_BOOK_DETAIL -> "书籍详情页分享"
            FROM_WELFARE_SIGN -> "签到后分享"
            FROM_WELFARE_TASK -> "日常任务分享"
            else -> "分享"
        }

        /** from 字段 -> 取消分享的场景名称 */
        fun cancelLabel(from: String?): String = "${sceneLabel(from)}-取消"
    }
}
