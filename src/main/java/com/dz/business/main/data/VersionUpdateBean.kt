/*
 * Holds version update details in non-null fields; the force-update flag is an Int.
 */
package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean

data class VersionUpdateBean(
    //更新链接
    var address: String,
    //更新内容
    var content: String,
    //是否强制更新
    var isForceUpdate: Int,
    //标题
    var title: String,
    //版本号
    var version: String
) : BaseBean()
