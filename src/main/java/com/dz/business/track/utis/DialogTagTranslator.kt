/*
 * Maps known dialog tags to fixed report labels, and returns any other tag unchanged.
 */
package com.dz.business.track.utis

object DialogTagTranslator {
    fun translateTag(tag: String): String {
        return when (tag) {
            "update_app_dialog" -> "版本升级弹窗"
            "privacy_policy_update" -> "隐私协议更新弹窗"
            "teenager_mode_dialog" -> "青少年弹窗"
            "reader" -> "阅读器"
            "ocpc_book_dialog" -> "补偿归因弹窗"
            "push_permission_dialog" -> "push权限打开通知弹窗"
            else -> tag
        }
    }
}
