/*
 * Runs the app's startup init request, applies its result to key-value storage and app managers,
 * and derives a device id from the OAID. doInitRequest uses a companion-level flag to keep only
 * one request in flight. On success, the returned InitBean goes through applyInitBean before the
 * callback sees it. applyInitBean passes the bean's parts to the user, config, OCPC, landing and
 * tab handlers, and the server time is then synced. On error, the OCPC failure is reported and the
 * flag is cleared. initUtdidUnit is a suspend entry point that waits for the OAID and sets the
 * utdid only while utdidInited is unset.
 */
package com.dz.business.splash.utils

import android.text.TextUtils
import app.request.ApiHolder
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.splash.data.LandingConfig
import com.dz.business.base.utils.AppInfoUtils
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.OaidCache
import com.dz.business.base.utils.QueryIdUtil
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppLog
import com.dz.foundation.base.utils.GsonUtils
import com.dz.foundation.base.utils.Md5Utils
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnStart
import com.dz.foundation.network.setOnSuccess
import kotlinx.coroutines.delay
import kv.BaseKv
import app.repository.dao.DaoProvider
import app.service2.InitCallback

class InitUtil {// 是否执行中
    companion object {
        /**
         * Shared by all callers. It is set before the request and cleared in both the success and
         * error handlers, so a second doInitRequest made while one is pending returns without ever
         * calling its callback.
         */
        private var initRunning = false
        private const val TAG = "InitUtil"
        fun doInitRequest(callback: InitCallback) {
            if (initRunning) {
                return
            }
            initRunning = true

            // request
            ApiHolder.create().fetchInit().withParams().setOnStart {
                // 记录开始时间.
                OCPCManager.markLaunchTime()
            }.setOnSuccess {
                // A success with null data still sets the pack flag, syncs the time and clears
                // initRunning, but the callback then gets neither onInit nor onError.
                if (it.data != null) {
                    // applyInitBean runs before callback.onInit, so its stores are done before the
                    // callback runs.
                    applyInitBean(it.data!!)
                    callback.onInit(it.data!!)
                }
                // 置起已获取看书的小说包的flag
                BaseKv.packBookUsed = true
                TimeUtils.syncServerTime(it.timestamp)
                QueryIdUtil.calType = "01";
                initRunning = false
            }.setOnError {
                OCPCManager.onLaunchOcpcFail()
                callback.onError(it)
                initRunning = false
            }.execute()
        }

        private fun applyInitBean(initBean: InitBean) {
            // 黑名单，clear utdid，后面再创建
            if (initBean.blackUtdid == 1) {
                clearUtdid()
            }
            // login
            initBean.userInfoVo?.let { saveUserInfo(it) }
            // config
            initBean.configVo?.let {
                val baseKv = BaseKv
                // The server's readerTurnoverType is adopted only while the stored value is
                // negative. Once a non-negative value is stored, later init responses leave it
                // unchanged.
                if (baseKv.readerTurnoverType < 0) {
                    it.readerTurnoverType?.let { newType ->
                        // update
                        baseKv.readerTurnoverType = newType
                        // notify reader
                        reader.bridge.ReaderNavigator.holder.navigator.resumePlayback()
                    }
                }
                // Runs whether or not the turnover type was taken.
                saveConfigInfo(it)
            }
            // ocpc
            initBean.ocpcInfoVo?.let {
                // 在这里回传参数
                OCPCManager.onLaunchOcpcResult(it)
            }
            // ocpc 可能为空
            if (initBean.ocpcInfoVo == null) {
                // 在这里回传参数
                OCPCManager.onLaunchOcpcFail()
            }
            // 新的提审配置 landingConfInfoVo
            initBean.landingConfInfoVo?.let { saveLandingConfig(it) }

            // 处理主TAB顺序
            initBean.showBottomBarList?.let {
                try {
                    // Serialization failures are swallowed, which leaves the previous mainTabList
                    // in place.
                    BaseKv.mainTabList = GsonUtils.toJson(it)
                } catch (throwable: Throwable) {
                }
            }
        }

        private fun clearUtdid() {
            BaseKv.utdid = ""
        }

        private fun saveUserInfo(userInfo: UserInfo) {
            AppLog.log(TAG, "saveUserInfo BBaseKV.isSvip=${AppInfoUtils.isSubscribed()} userInfo.isSvip=${userInfo.vipStatus}")
            // Checked against the old subscription state, before updateUserInfo runs. For example,
            // a subscribed user whose new vipStatus is null or 2 triggers clearChapterCache, while
            // a vipStatus of 1 does not.
            if (AppInfoUtils.isSubscribed()) {
                if (userInfo.vipStatus == null || userInfo.vipStatus != 1) {
                    AppLog.log(TAG, "saveUserInfo clearChapterCache ")
                    clearChapterCache()
                }
            }
            AppInfoUtils.updateUserInfo(userInfo)
        }

        private fun saveConfigInfo(configInfo: ConfigInfo) {
            AppInfoUtils.applyConfig(configInfo)
        }

        private fun saveLandingConfig(landingConfig: LandingConfig) {
            InitBean.setLandingConfig(landingConfig)
        }

        /**
         * @Description 清理拆书缓存章节数据
         */
        fun clearChapterCache() {
            TaskManager.ioTask {
                val dao = DaoProvider.getChapterDao()
                dao.countAllChapters()
            }
        }

        /**
         * 标注app数据准备完毕（只需执行一次）
         */
        fun notifyAppReady() {
            val baseKv = BaseKv
            val hasInitOv = baseKv.hasInitOVUserData
            // hasInitOVUserData is a one-way flag: once true, this method does nothing.
            if (hasInitOv){
                return
            }
            baseKv.hasInitOVUserData = true
        }

        suspend fun initUtdidUnit() {
            initUtdid()
        }

        private suspend fun initUtdid() {
            //延迟100毫秒后获取oaid
            delay(100)
            var oaid = OaidCache.getOaid()
            //如果oaid长度为空，则延迟1秒后，再次获取
            AppLog.log("initUtdid", "oaid=$oaid")
            val baseKV = BaseKv
            // Retries once after a further second, so the OAID is read at most twice, about 1.1 s
            // after the start.
            if (TextUtils.isEmpty(oaid)) {
                AppLog.log("initUtdid", "延时1000毫秒获取oiad")
                delay(1000)
                oaid = OaidCache.getOaid()
                AppLog.log("initUtdid", "延时1000毫秒后 oiad=$oaid")
            }
            // utdidInited is set even when both OAID reads came back empty, so in that case the
            // utdid is never derived from an OAID on later calls.
            if (!baseKV.utdidInited) {
                baseKV.utdidInited = true
                if (!TextUtils.isEmpty(oaid)) {
                    // The stored utdid is the MD5 string that Md5Utils computes from the OAID.
                    baseKV.utdid = Md5Utils.getMD5Str(oaid, "")
                }
            }
        }
    }
}
