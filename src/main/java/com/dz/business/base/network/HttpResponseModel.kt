/*
 * Holds one network response: a result code, message and typed payload, plus user, token-expiry
 * and channel fields that arrive with it. isSuccess compares code with the success code 0, and the
 * code getters let callers test the other outcomes without reaching the private constants.
 */
package com.dz.business.base.network

import com.dz.business.base.data.bean.UserInfo
import java.io.Serializable

class HttpResponseModel<T> : Serializable {
    companion object {
        private var CODE_SUCCESS: Int = 0
        private var CODE_NO_UID: Int = 9
        private var CODE_LOGOUT: Int = -1000

        fun getLogoutCode(): Int {
            return CODE_LOGOUT
        }

        fun getSuccessCode(): Int {
            return CODE_SUCCESS
        }

        fun getNoUidCode(): Int {
            return CODE_NO_UID
        }
    }

    /**
     * Starts at -1, which matches none of the three known codes, so a response whose code is never
     * set reads as not successful.
     */
    var code = -1
    var msg: String? = null
    var data: T? = null
    var userInfoVo: UserInfo? = null
    fun isSuccess() = code == CODE_SUCCESS

    var userId: String? = null //用户userId; type:String
    var userIdDiff: Int? = null
    var isExpire: Int? = 0
    var expireToken: String? = null
    var changeChidDate: Long? = null
    var chid: String? = null
    var mchid: String? = null

    var originResponse: String? = ""
    var timestamp: Long = 0
}
