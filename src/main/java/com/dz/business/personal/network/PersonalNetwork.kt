package com.dz.business.personal.network

import com.dz.foundation.network.ApiService
import com.dz.foundation.network.RequestManager

import app.annotation.MethodAlias
import app.annotation.MethodDescription

import request.AccountStatusRequest
import request.AliasRequest
import app.personal.request.AutoRenewal1017Request
import app.personal.request.AutoRenewal1022Request
import app.personal.request.ConsumeRecordsRequest
import app.personal.request.CouponRequest
import app.personal.request.FeedbackRequest
import app.personal.request.LoginRequest
import app.personal.request.LogoutRequest
import request.MessageRequest
import request.OrderDetailRequest
import request.PaymentInfoRequest
import request.Request1003
import request.Request1004
import request.Request1005
import request.Request1009
import request.Request1012
import request.Request1014
import request.Request1018
import request.VipInfoRequest

import recharge.RechargeBalanceRequest

interface PersonalNetwork : ApiService {
    companion object {
        /**
         * The proxy is built only on first use, and lazy's default synchronized mode means every
         * caller shares the one instance.
         */
        val instance: PersonalNetwork by lazy { RequestManager.getService(PersonalNetwork::class.java) }

        /**
         * Returns the same lazy instance, so get() and instance can be used interchangeably.
         */
        fun get(): PersonalNetwork = instance
    }

    /**
     * Each number in MethodDescription tags its request, so changing the number changes which
     * endpoint is called while the method name stays the same.
     */
    @MethodDescription("1521")
    fun queryAccountStatus(): AccountStatusRequest

    @MethodDescription("1007")
    fun queryPaymentInfo(): PaymentInfoRequest

    @MethodDescription("1113")
    fun queryCouponList(): CouponRequest

    @MethodDescription("1114")
    fun queryVipInfo(): VipInfoRequest

    /**
     * 1013 订单详情
     */
    @MethodDescription("1013")
    fun queryOrderDetail(): OrderDetailRequest

    /**
     * The return type comes from the recharge package, not the personal request packages.
     */
    @MethodDescription("1522")
    fun queryBalanceDetail(): RechargeBalanceRequest

    @MethodDescription("1018")
    fun request1018(): Request1018

    @MethodDescription("1012")
    fun request1012(): Request1012

    @MethodDescription("1010")
    fun queryMessageList(): MessageRequest

    @MethodDescription("1017")
    fun queryAutoRenewalStatus(): AutoRenewal1017Request

    @MethodDescription("1016")
    fun feedback(): FeedbackRequest

    @MethodDescription("1022")
    fun autoRenewal1022(): AutoRenewal1022Request

    @MethodDescription("1011")
    fun kdConsumeRecords(): ConsumeRecordsRequest

    @MethodDescription("1002")
    fun login(): LoginRequest

    @MethodDescription("1008")
    fun logout(): LogoutRequest

    @MethodDescription("1005")
    fun request1005(): Request1005

    /**
     * Marked MethodAlias and given no number, unlike every other method here.
     */
    @MethodAlias
    fun aliasRequest(): AliasRequest

    @MethodDescription("1004")
    fun request1004(): Request1004

    @MethodDescription("1009")
    fun request1009(): Request1009

    @MethodDescription("1014")
    fun request1014(): Request1014

    @MethodDescription("1003")
    fun request1003(): Request1003
}
