package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean

/**
 * 分享过程监听接口
 */
interface ShareListener {

    /**
     * 分享数据获取完成回调
     */
    fun onPrepare(info: ShareInfoBean, isSuccess: Boolean)

    /**
     * 分享开始回调
     */
    fun onStart(shareItem: ShareItemBean)

    /**
     * 分享成功回调
     */
    fun onSuccess(shareItem: ShareItemBean, result: ShareResultBean)

    /**
     * 分享失败回调
     */
    fun onFail(shareItem: ShareItemBean, result: ShareResultBean? = null)

    /**
     * 分享关闭回调，默认不做处理
     */
    fun onDismiss() {

    }

}
