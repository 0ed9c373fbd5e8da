/*
 * Pay request carrying recharge-specific fields on top of PayRequestInfo. Every string field
 * starts empty, the pass-through map starts null and sourceType starts at 0, so unset fields are
 * never null strings.
 */
package com.dz.business.recharge.data.bean

import com.dz.platform.pay.base.data.PayRequestInfo

/**
 * @Description: 支付信息
 */
class PayInfo : PayRequestInfo() {
    var id: String = ""
    /** 商品描述 */
    var descId: String = ""
    /** 渠道 */
    var source: String = ""
    /** 渠道详情 */
    var sourceInfo: String = ""
    /** 验签参数 */
    var verifyParam: String = ""
    /** 优惠券id */
    var yhqId: String = ""
    /** 支付后阅读跳转参数 */
    var stuckInfo: String = ""
    /** 渠道前置渠道号 */
    var preId: String = ""
    /** 透传字段 */
    var sourceExtend: Map<String, Any>? = null
    /** 来源类型 */
    var sourceType: Int = 0
}
