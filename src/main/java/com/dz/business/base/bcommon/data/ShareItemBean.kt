/*
 * Describes one share option: where it goes, what it sends and its order, plus flags for the
 * result hint, closing the dialog on failure, and the app id.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

data class ShareItemBean(
    // 分享标识
    val clientShareType: String? = null,
    // 分享内容（可以是链接也可以是分享口令）
    val content: String? = null,
    // 分享客户端ID
    val id: String? = null,
    // 分享图片
    val img: String? = null,
    // 分享链接
    val link: String? = null,
    // 顺序位置
    val position: Int? = null,
    // 渠道代码
    val shareChannelCode: String? = null,
    // 分享场景：0 微信朋友、1 朋友圈、2 复制
    val shareScene: Int? = null,
    // 分享标题
    val shareTitle: String? = null,
    // 分享类型
    val shareType: Int? = null,
) : BaseBean() {

    /**
     * 需要分享结果提示
     */
    var needToastResult = true

    /**
     * 分享失败时是否关闭分享弹窗
     */
    var dismissShareDialogOnFail: Boolean = false

    /**
     * 分享appId
     */
    var appId: String? = null

    /**
     * These scene constants match the integer codes listed on the shareScene field.
     */
    companion object {

        /**
         * 微信朋友
         */
        const val SHARE_SCENE_WX_FRIEND = 0

        /**
         * 微信朋友圈
         */
        const val SHARE_SCENE_WX_FRIEND_CIRCLE = 1

        /**
         * 复制
         */
        const val SHARE_SCENE_COPY = 2

        /**
         * String tags for the kind of content being shared, kept apart from the integer shareScene
         * codes.
         */
        const val SHARE_CONTENT_IMAGE = "image"
        const val SHARE_CONTENT_TEXT = "text"
        const val SHARE_CONTENT_WEB = "web"
    }
}
