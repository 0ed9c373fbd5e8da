/*
 * Holds a dialog title and a position that takes POSITION_FEEDBACK (0) or POSITION_COMPLAINT (1),
 * defaulting to feedback.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 意见反馈
 */
class FeedbackIntent : DialogRouteIntent() {

    /** 标题 **/
    var title: String? = null

    /** 位置 0 代表反馈 1 代表投诉 **/
    var position: Int? = 0

    companion object {
        /** 反馈 **/
        const val POSITION_FEEDBACK = 0
        /** 投诉 **/
        const val POSITION_COMPLAINT = 1
    }
}
