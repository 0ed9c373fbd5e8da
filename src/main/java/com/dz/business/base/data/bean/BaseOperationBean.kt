/*
 * Holds one operation or popup entry: a numeric type, display texts, coupon, VIP and interval
 * fields, plus nested ad, tactic, recommendation and login beans. The is* checks and isWebDialog
 * classify the entry by comparing type with the companion constants, and identifyId lazily gives
 * each instance a random UUID that stays fixed once read.
 */
package com.dz.business.base.data.bean

import android.text.TextUtils
import java.util.UUID

open class BaseOperationBean : BaseBean() {
    //----------------------------赠送券是否使用----------------------
    var hasUsed = false
    var keyExpire: String? = null

    /**
     * The private setter means outside code can only read this value, as with the other
     * private-set fields below.
     */
    var actionPos: Int? = null
        private set
    var action: String? = null
    var actTypeInfo: String? = null
    var type: Int? = null
    var title: String? = null
    var showText: String? = null
    var buttonText: String? = null
    var key: String? = null
    var id: String? = null
    var activityId: String? = null
    var activityName: String? = null
    var popupScene: String? = null
    var image: String? = null
    var couName: String? = null
    var couId: String? = null
    var countDown: Int? = null
    var couPc: Int? = null
        private set
    var startChapterId: Int? = null
    var isLocalIntactExposure: Boolean = false

    // 为空时生成随机 UUID
    var identifyId: String? = null
        private set
        get() {
            // TextUtils.isEmpty is true for both null and an empty string, so either case gets a
            // new UUID stored in the field, and later reads return that same value.
            if (TextUtils.isEmpty(field)) {
                field = UUID.randomUUID().toString()
            }
            // The field is non-empty at this point, so the !! does not throw.
            return field!!
        }
    var vipRemainDays: Int? = null
        private set
    var vipRemainStr: String? = null
        private set
    var vipExpiredDays: Int? = null
        private set
    var vipExpiredStr: String? = null
        private set
    var titleText: String? = null
        private set
    var subTitleText: String? = null
        private set
    var pbuttonText: String? = null
        private set
    var tagText: String? = null
        private set

    var fromType: String? = null
    var dayShowTimes: Int? = null
        private set
    var intervalChapter: Int? = null
    var intervalMinute: Int? = null
        private set

    fun isHomeLoginDialog(): Boolean {
        // A null type gives false, and only type 6 gives true.
        return type != null && type == DIALOG_TYPE_LOGIN
    }

    fun isReadExit(): Boolean {
        return type != null && type == TYPE_READ_EXIT
    }

    fun isAdUnlock(): Boolean {
        return type != null && type == TYPE_AD
    }

    var advertInfoVo: AdInfo? = null
    var userTacticInfo: UserTacticInfoBean? = null
    var recommendVo: RecommendVoBean? = null
    var loginModeRes: LoginConfigBean? = null
    /**
     * Compares with the same value as DIALOG_TYPE_WEB (1), and a null type gives false.
     */
    val isWebDialog: Boolean
        get() = type == 1

    companion object {
        const val TYPE_READ_EXIT = 4
        const val FROM_TYPE_READER_EXIT = "reader_exit"
        const val FROM_TYPE_WELFARE = "welfare"
        const val FROM_TYPE_RECHARGE_EXIT = "recharge_exit"
        const val FROM_TYPE_HOME = "home"
        const val DIALOG_TYPE_NATIVE = 0
        const val DIALOG_TYPE_WEB = 1

        const val DIALOG_TYPE_LOGIN = 6

        const val LOGIN_PREPOSITION = 1
        const val TYPE_AD = 3
    }
}
