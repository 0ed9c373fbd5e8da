/*
 * Dialog intent carrying update texts and an address, where isForceUpdate is a nullable Int
 * starting at 0.
 */
package com.dz.business.base.main.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 升级弹窗
 */
class UpdateAppDialogIntent : DialogRouteIntent() {
    var isForceUpdate: Int? = 0

    var version: String? = "" // 版本号
    var title: String? = null // 标题
    var content: String? = null // 更新的内容
    var address: String? = null // 跳转网址
}
