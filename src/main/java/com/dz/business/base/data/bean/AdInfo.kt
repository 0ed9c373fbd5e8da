package com.dz.business.base.data.bean

/**
 * Description: 主要功能描述 广告数据
 */
class AdInfo : BaseBean() {

    /**
     * Both fields are nullable; a missing value stays null rather than zero.
     */
    var advertId: String? = null //	广告ID
    var locationId: Int? = null // 广告位
}
