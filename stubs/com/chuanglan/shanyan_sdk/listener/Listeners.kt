package com.chuanglan.shanyan_sdk.listener

/*
 * Stand-in for the one-key login SDK's callbacks (Chuanglan/Shanyan, a sign-in service that no
 * registry serves): the names the app implements and hands to OneKeyLoginManager.
 */

fun interface InitListener {
    fun getInitStatus(code: Int, result: String)
}

fun interface GetPhoneInfoListener {
    fun getPhoneInfoStatus(code: Int, result: String)
}

fun interface OpenLoginAuthListener {
    fun getOpenLoginAuthStatus(code: Int, result: String?)
}

fun interface OneKeyLoginListener {
    fun getOneKeyLoginStatus(code: Int, result: String?)
}

fun interface ActionListener {
    fun ActionListner(type: Int, code: Int, message: String?)
}
