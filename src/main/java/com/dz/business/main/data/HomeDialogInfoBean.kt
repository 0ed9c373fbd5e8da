/*
 * Groups home-screen dialog and entry data into one bean. Every field is nullable, so each part
 * may be absent, and flags are Int values.
 */
package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean

data class HomeDialogInfoBean(
    //是否书城是否小红点展示
    var isBookCityRedHot: Int?,
    //是否展示青少年模式
    var isPopTeenModel: Int?,
    //运营位弹窗
    var operating: BaseOperationBean?,
    //悬浮入口
    var pendantActivity: BaseOperationBean?,
    //隐私协议
    var privacyProtocol: PrivacyProtocolBean?,
    //版本更新
    var versionUpdateVo: VersionUpdateBean?,
    //热启动时长
    var hotStartInterval: Int?
) : BaseBean()
