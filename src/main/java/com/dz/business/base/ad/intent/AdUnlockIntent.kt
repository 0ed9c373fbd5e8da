package com.dz.business.base.ad.intent

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 广告解锁路由参
 */
class AdUnlockIntent: DialogRouteIntent() {

    // 运营位信息
    var operationBean: BaseOperationBean? = null
}
