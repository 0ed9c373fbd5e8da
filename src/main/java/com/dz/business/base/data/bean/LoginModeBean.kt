/*
 * Pairs loginMode with appId; style, declared in the body, stays out of equals and copy.
 */
package com.dz.business.base.data.bean

data class LoginModeBean(
    val loginMode: Int?,
    val appId: String?,
): BaseBean(){
    var style: Int = 0
}
