/*
 * Resolves a device oaid through three tiers: memory, the value saved in LocalOaidStore, and then
 * an asynchronous query to the SDK behind Main. loadOaid walks these tiers in order and starts an
 * SDK fetch only when no tier holds a valid value and no fetch is already running. The SDK
 * callback caches a valid result in memory and in storage, and it clears the fetching flag.
 * isInvalidOaid decides validity at every tier. fetchQueryId is separate and accepts at most one
 * query ID request per two-second window.
 */
package app.oaid

import cn.shuzilm.core.Main

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2

object OaidManager {
    /**
     * Holds the time of the last accepted fetchQueryId call. It starts at zero, so the first call
     * always passes the two-second check.
     */
    private var lastQueryTimeMillis: Long = 0
    /**
     * These values count as no oaid, and so does any blank string.
     */
    private var invalidOaids: List<String> = listOf(
        "00000000000000000000000000000000",
        "0000000000000000000000000000000000000000000000000000000000000000",
        "00000000-0000-0000-0000-000000000000",
        "NA"
    )

    @Volatile
    private lateinit var mOaid: String

    @Volatile
    private var fetching = false  //sdk是否在加载中

    interface OaidListener {
        /**
         * 获取成功
         *
         * @param onSuccess 获取到的oaid
         */
        fun onSuccess(onSuccess: String)

        /**
         * 获取失败
         *
         * @param errorCode 错误码
         * @param errorMessage 错误信息
         */
        fun onFail(
            errorCode: Int, errorMessage: String
        )
    }

    /**
     * 初始化sdk
     */
    fun initSdk() {
        Main.init(
            AppModule.getApplication(),
            "SHUZILM_APP_KEY_PLACEHOLDER",
            false
        )
    }

    /**
     * 获取设备号，依次从内存、本地存储和sdk中获取
     */
    fun loadOaid(listener: OaidListener) {
        Logger2.debug("DuUtil数盟", "开始获取oaid")
        // The lateinit check prevents an access exception when nothing has been cached in memory
        // yet.
        if (::mOaid.isInitialized && !isInvalidOaid(mOaid)) {
            Logger2.debug("DuUtil数盟", "从内存中获取返回：$mOaid")
            listener.onSuccess(mOaid)
        } else {
            Logger2.debug("DuUtil数盟", "内存oaid无效")
            val localOaid = LocalOaidStore.localDuOaid
            if (!isInvalidOaid(localOaid)) {
                Logger2.debug(
                    "DuUtil数盟",
                    "从本地存储中获取返回：$localOaid"
                )
                mOaid = localOaid
                listener.onSuccess(mOaid)
            } else {
                Logger2.debug("DuUtil数盟", "本地存储oaid无效")
                // While a fetch is in flight, a second caller returns without any callback. Only
                // the listener that started the fetch hears the SDK result.
                if (!fetching) {
                    fetching = true
                    Logger2.debug("DuUtil数盟", "开始从sdk中获取oaid")
                    fetchOaidFromSdk(listener)
                }
            }
        }
    }

    fun fetchOaidFromSdk(listener: OaidListener) {
        try {
            Main.getOpenAnmsID(AppModule.getApplication()) { sdkOaid ->
                Logger2.debug("DuUtil数盟", "数盟sdk获取oaid: $sdkOaid")
                mOaid = sdkOaid
                if (isInvalidOaid(mOaid)) {
                    listener.onFail(-102, "数盟sdk获取oaid无效：$sdkOaid")
                    // isInvalidOaid rejects blank strings, so after this reset the next loadOaid
                    // falls through to storage and the SDK again.
                    mOaid = ""
                } else {
                    if (mOaid.isNotEmpty()) {
                        LocalOaidStore.localDuOaid = mOaid
                    }
                    listener.onSuccess(mOaid)
                }
                // Clearing the flag lets a later loadOaid start a new SDK fetch.
                fetching = false
            }
        } catch (e: java.lang.Exception) {
            // This handles exceptions thrown synchronously by the call. The flag is reset so that
            // a later load can retry.
            fetching = false
            listener.onFail(-101, "数盟sdk获取oaid异常：$e")
        }
    }

    fun isInvalidOaid(oaid: String): Boolean {
        return invalidOaids.contains(oaid) || oaid.isBlank()
    }

    /**
     * 获取queryId
     * @param sID String 传给数盟SDK的sID
     * @param optMsg String 自定义信息
     * @param onGetQueryId Function1<String?, Unit> 获取QueryId的回调
     */
    fun fetchQueryId(
        sID: String,
        optMsg: String,
        onGetQueryId: (String?) -> Unit
    ) {
        // Example: calls arrive at t=10000 and t=11500 ms. The second call sees a gap of 1500 ms,
        // which is not above 2000, so it returns without ever invoking onGetQueryId.
        if (System.currentTimeMillis() - lastQueryTimeMillis > 2000L) {
            lastQueryTimeMillis = System.currentTimeMillis()
        } else {
            //两秒内的重复调用直接返回
            return
        }
        Main.getQueryID(
            AppModule.getApplication(), sID, optMsg, true
        ) { s ->
            onGetQueryId(s)
            Logger2.debug("DuUtil数盟", "数盟SDK获取QueryID：$s")
        }
    }
}
