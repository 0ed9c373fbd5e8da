/*
 * Declares the personal-area API as an ApiService interface whose methods take no arguments and
 * each return a request object. Every method except uploadImg is tagged with a MethodDescription
 * number, and no number is used twice. Callers reach the interface through the companion object,
 * where instance and get() hand out the one implementation built by RequestManager.createApi.
 * Callers use the returned request object rather than the interface itself.
 */
package com.dz.business.personal.network

import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager

import app.annotation.MethodAlias
import app.annotation.MethodDescription

import app.personal.request.ActivityRequest
import app.personal.request.AutoOrderRequest
import app.personal.request.BalanceRequest
import app.personal.request.ConfirmLoginRequest
import app.personal.request.CouponRuleRequest
import app.personal.request.ExitLoginRequest
import app.personal.request.LoginConfigRequest
import app.personal.request.ObtainRecordsRequest
import app.personal.request.OperateAutoOrderRequest
import app.personal.request.PersonalUserInfoRequest
import app.personal.request.PreferenceUpdateRequest
import app.personal.request.RechargeRecordsRequest
import app.personal.request.UploadImgRequest
import app.personal.request.VerCodeRequest
import app.personal.request.AutoRenewal1017Request
import app.personal.request.AutoRenewal1022Request
import app.personal.request.ConsumeRecordsRequest
import app.personal.request.CouponRequest
import app.personal.request.FeedbackRequest
import app.personal.request.LoginRequest
import app.personal.request.LogoutRequest

interface PersonalNetwork : ApiService {
    companion object {
        /**
         * Kotlin's lazy defaults to synchronized mode, so createApi runs once, on first access,
         * and every later read returns that same object.
         */
        val instance: PersonalNetwork by lazy { RequestManager.createApi(PersonalNetwork::class.java) }

        /**
         * Same object as instance; calling get() first also triggers the one-time creation.
         */
        fun get(): PersonalNetwork = instance
    }

    @MethodDescription("1521")
    fun queryAccountStatus(): ActivityRequest

    @MethodDescription("1007")
    fun queryPaymentInfo(): VerCodeRequest

    @MethodDescription("1113")
    fun queryCouponList(): OperateAutoOrderRequest

    @MethodDescription("1114")
    fun queryVipInfo(): AutoOrderRequest

    /**
     * 1013 订单详情
     */
    @MethodDescription("1013")
    fun queryOrderDetail(): PersonalUserInfoRequest

    /**
     * The coupon and logout rules.
     */
    @MethodDescription("1522")
    fun queryBalanceDetail(): CouponRuleRequest

    @MethodDescription("1018")
    fun queryWalletInfo(): PreferenceUpdateRequest

    @MethodDescription("1012")
    fun queryUserSettings(): LoginConfigRequest

    @MethodDescription("1010")
    fun queryTransactionList(): RechargeRecordsRequest

    /**
     * Its number, 1017, matches the one in AutoRenewal1017Request and in AutoRenewalRep1017 in
     * this package.
     */
    @MethodDescription("1017")
    fun queryAutoRenewalStatus(): AutoRenewal1017Request

    @MethodDescription("1016")
    fun feedback(): FeedbackRequest

    /**
     * Its number, 1022, matches the one in AutoRenewal1022Request and in AutoRenewalRep1022.
     */
    @MethodDescription("1022")
    fun queryAutoRenewalDetail(): AutoRenewal1022Request

    @MethodDescription("1011")
    fun kdConsumeRecords(): ConsumeRecordsRequest

    @MethodDescription("1002")
    fun login(): LoginRequest

    @MethodDescription("1008")
    fun logout(): LogoutRequest

    @MethodDescription("1005")
    fun queryUsageRecords(): BalanceRequest

    /**
     * Marked MethodAlias and given no number: a form (multipart) request to the upload URL.
     */
    @MethodAlias
    fun uploadImg(): UploadImgRequest

    @MethodDescription("1004")
    fun queryRechargeOptions(): CouponRequest

    /**
     * Separate from logout: it has a different number (1009 against 1008) and returns a different
     * request type.
     */
    @MethodDescription("1009")
    fun exitLoginRequest(): ExitLoginRequest

    @MethodDescription("1014")
    fun queryProfileInfo(): ConfirmLoginRequest

    @MethodDescription("1003")
    fun kdObtainRecords(): ObtainRecordsRequest
}
