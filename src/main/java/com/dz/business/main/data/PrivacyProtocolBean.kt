/*
 * Wraps a single non-null Int flag for showing the privacy protocol.
 */
package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

data class PrivacyProtocolBean(
    //是否展示隐私协议
    var isShow: Int
) : BaseBean()
