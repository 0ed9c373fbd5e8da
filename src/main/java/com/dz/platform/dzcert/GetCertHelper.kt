/*
 * Singleton entry point for fetching a cert. init stores the project and user parameters.
 * getDzCert merges those parameters into the device info map and sends the map encrypted, on a new
 * thread, through a fresh CertRequester. init must be called first; otherwise getDzCert only logs
 * and returns without invoking the callback. A later init replaces the values used by subsequent
 * requests.
 */
package com.dz.platform.dzcert

import com.dz.platform.dzcert.DebugLog.Companion.log
import kotlin.concurrent.thread

object GetCertHelper {

    private var pLine: Int? = null
    private var pName: String? = null
    /**
     * Defaults to 1, but every init call overwrites it.
     */
    private var type = 1
    private var appVersion: String? = null
    private var userId: String? = null
    private var utdid: String? = null
    private var initialized = false

    /** 证书回调 */
    interface OnRequestCallback {

        fun onSuccess(content: String?, md5: String?)

        fun onError(code: Int, msg: String)
    }

    /**
     * 获取dzCert
     *
     * @param md5 更新证书时使用，下载最新证书返回的MD5值
     * @param callListener 证书回调
     */
    fun getDzCert(md5: String?, callListener: OnRequestCallback) {
        if (!initialized) {
            log("dzcert", "未调用初始化init()方法")
            return
        }
        val paramMap = DeviceInfo.getDeviceInfo()
        paramMap["pline"] = pLine
        paramMap["type"] = type
        paramMap["pname"] = pName
        paramMap["appVersion"] = appVersion
        // A null or empty userId, utdid or md5 is left out of the body, while pline, type, pname
        // and appVersion are always included.
        if (!userId.isNullOrEmpty()) {
            paramMap["userId"] = userId
        }
        if (!utdid.isNullOrEmpty()) {
            paramMap["utdidTmp"] = utdid
        }
        if (!md5.isNullOrEmpty()) {
            paramMap["md5"] = md5
        }
        // Runs the blocking network call off the caller's thread; results return through
        // CertRequester's main-thread handler.
        thread {
            CertRequester().sendRequest(paramMap, callListener, true)
        }
    }

    /**
     * 初始化参数
     * @param pLine 项目id
     * @param pName 项目名称
     * @param appVersion 项目版本号
     * @param userId 用户Id，账号Id
     * @param type 申请证书类型
     */
    fun init(
        pLine: Int,
        type: Int,
        pName: String,
        appVersion: String,
        userId: String? = null,
        utdid: String? = null
    ) {
        this.pLine = pLine
        this.type = type
        this.pName = pName
        this.appVersion = appVersion
        this.userId = userId
        this.utdid = utdid
        this.initialized = true
    }

    /** 开启log */
    fun setDebugMode(enable: Boolean) {
        DebugLog.setDebugMode(enable)
    }

}
