/*
 * Holds a configuration payload with optional exit-app and first-start push settings and a login
 * guide entry, any of which may be null.
 */
package com.dz.business.bcommon.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.LocalPushInfoData

data class ConfigInfoData(
    val exitAppConf: LocalPushInfoData?,
    val firstStartConf: LocalPushInfoData?,
    val loginGuideVo: BaseOperationBean?
) : BaseBean()
