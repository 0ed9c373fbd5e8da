/*
 * Tracks the book delivered for a launch request and, unless the server says stop, keeps polling
 * on a timer so a book can still arrive later. markLaunchTime sets the start. onLaunchOcpcResult
 * or onLaunchOcpcFail then registers the foreground/background listener and may start the
 * OcpcCompensate loop. That loop polls readerLoader until maxDuration seconds pass or a response
 * carries stop=1. Each response with a book becomes an OcpcResult, which is stored and sent to the
 * listener and the result callback. The shared state field tags every request with its phase, and
 * the launch, foreground and loop code all rewrite it.
 */
package com.dz.business.base.utils

import android.app.Activity
import android.os.SystemClock
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.network.BBaseNetWork
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppActiveTracker
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import java.util.UUID
import kv.BaseKv

/**
 * @description OCPC拉活书籍
 */
object OCPCManager {
    // 拉起时间
    private var launchTime: Long? = null //单位：毫秒

    //拉活结果
    private var result: OcpcResult? = null

    // 拉活结果回调
    private var resultCallback: ResultCallback? = null

    // 拉活各阶段监听
    private var listener: OcpcListener? = null


    private var userId: String? = null
    // 收到拉活数据时为true，重置用户ID时为false
    var isRequesting: Boolean = false
        /**
         * Set to true by handleOcpcInfo for every response received, even one without a book. Only
         * resetWithUserId sets it back to false.
         */
        private set
    // 未返回书籍时的深链
    private var deeplink: String? = null
    // 当前拉活阶段 1: 启动； 2: 热启； 3：补偿； 4：热启补偿
    var state: Int = 1

    /**
     * A single loop instance is reused for every foreground cycle. start() reconfigures it instead
     * of replacing it.
     */
    private var compensate: OcpcCompensate = OcpcCompensate()
    /**
     * Seconds. A launch response's duration overwrites it, and every later start() receives it as
     * maxDuration.
     */
    private var duration: Int = 1800
    /**
     * Seconds between polls. The loop keeps its own copy, which later responses update.
     */
    private var interval: Int = 10

    private val onAppActiveListener = object : AppActiveTracker.AppActiveListener {
        override fun onActiveActivityChanged(activity: Activity) {

        }

        override fun onDestroyed(activity: Activity) {
        }

        // Phase 2 makes the restarted loop reset its clock and poll at once. This happens even if
        // an earlier response sent stop=1.
        override fun onForeground(activity: Activity) {
            Logger2.d("OCPCManager", "onForeground  ")
            state = 2
            TaskManager.delayTask(200L) {
                startCompensateLooping()
            }
        }

        // Cancels the pending poll and marks the loop stopped. A request already in flight still
        // publishes its book, but it schedules no further poll.
        override fun onBackground(activity: Activity) {
            Logger2.d("OCPCManager", "onBackground  ")
            // 补偿请求结束
            stopCompensateLooping()
        }
    }

    fun getDeeplink() = deeplink

    fun getUserId() = userId

    /**
     * 拉起时处理重置用户ID
     */
    fun resetWithUserId(userId: String?) {
        isRequesting = false
        this.userId = userId
    }


    // 获取用户ID
    // 返回的用户ID判断顺序：
    // 1. packBookUsed 为true时返回null；
    // 2. 其次返回非空的ttBookId
    // 3. 再次返回非空的ksBookId
    // 4. 否则返回ActivityTracker提供的id
    fun resolveUserId(): String? {
        val chapterActivity = BaseKv
        // packBookUsed wins over everything, so a stored ttBookId or ksBookId is ignored while it
        // is set.
        if (chapterActivity.packBookUsed) return null
        val ttId = chapterActivity.ttBookId
        if (ttId.isNotEmpty()) return ttId
        val ksId = chapterActivity.ksBookId
        if (ksId.isNotEmpty()) return ksId
        // For example, ttBookId "" and ksBookId "k1" return "k1". The local id is reached only
        // when both are empty.
        return ActivityTracker.getLocalId()
    }

    // 仅获取一个补充id
    fun getFallbackId(): String? {
        // Returns a value only in the case where resolveUserId would fall through to its last
        // branch. In every other case it returns null.
        val kv = BaseKv
        if (kv.packBookUsed) return null
        if (kv.ttBookId.isNotEmpty()) return null
        if (kv.ksBookId.isNotEmpty()) return null
        return ActivityTracker.getSupplementaryId()
    }

    // 记录拉起时间
    fun markLaunchTime() {
        // elapsedRealtime is not affected by wall-clock changes. Setting state to 1 makes the
        // first report count as a launch.
        launchTime = SystemClock.elapsedRealtime()
        state = 1
    }


    fun onLaunchOcpcResult(ocpcInfo: OCPCInfo) {
        registerAppActiveListener()
        ocpcInfo.requestTimes = 1
        // Whole seconds since markLaunchTime, e.g. launch at 5000 ms and now 12500 ms gives 7.
        // Without markLaunchTime, launchTime is 0 and this gives seconds since boot.
        ocpcInfo.requestDuration = ((SystemClock.elapsedRealtime() - (launchTime ?: 0L)) / 1000).toInt()
        Logger2.d("OCPCManager", "onLaunchOcpcResult")
        handleOcpcInfo(ocpcInfo)
        // Kept only when no book came back. A later response with a book does not clear it.
        if ((ocpcInfo.baseBookVo == null)) {
            deeplink = ocpcInfo.deeplink
        }
        // Server values replace the defaults before the loop starts, so start() receives them.
        ocpcInfo.duration?.let { duration = it.toInt() }
        ocpcInfo.interval?.let { interval = it.toInt() }
        // A missing stop, or any value other than 1, starts the loop. Phase 3 makes the loop
        // measure time from launchTime.
        if (ocpcInfo.stop != 1) {
            state = 3
            startCompensateLooping()
        }
    }

    fun onLaunchOcpcFail() {
        registerAppActiveListener()
        Logger2.d("OCPCManager", "onLaunchOcpcFail")
        // After a failure, the loop starts only when a non-empty stored user id exists.
        if (BaseKv.userId.isNotEmpty()) {
            state = 3
            startCompensateLooping()
        }
    }

    private fun registerAppActiveListener() {
        // Both launch outcomes call this, so foreground and background handling begins only after
        // the launch request finishes.
        AppActiveTracker.registerListener("app", onAppActiveListener)
    }

    private fun startCompensateLooping() {
        Logger2.d("OCPCManager", "startCompensateLooping")
        compensate.start(duration, interval)
    }

    private fun stopCompensateLooping() {
        Logger2.d("OCPCManager", "startCompensateLooping")
        compensate.stop()
    }

    private class OcpcCompensate {
        /**
         * elapsedRealtime in milliseconds that elapsed time is measured from. It is -1 until
         * start() sets it.
         */
        var startTime: Long = -1
        var requestTimes: Int = 1
        var maxDuration: Int = 1800
        var interval: Int = 10
        /**
         * The loop's own run state, separate from OCPCManager.state, which is the request phase.
         */
        var state: Int = 0 // STATE_LAUNCH=0; STATE_LOOPING= 1; STATE_STOP= 2
        var task: TaskHandle? = null

        fun start(maxDuration: Int, interval: Int) {
            Logger2.d("OCPCManager", "OcpcCompensate  start")
            this.maxDuration = maxDuration
            this.interval = interval
            val currentTime = SystemClock.elapsedRealtime()
            // Phase 3 sets LOOPING, counts from launch and keeps requestTimes at 1, so the launch
            // response counts as the first and the first poll waits one interval. Phase 2 sets
            // LAUNCH, counts from now and polls at once. Any other phase keeps the previous
            // startTime, state and count.
            when (OCPCManager.state) {
                3 -> {
                    state = 1
                    startTime = OCPCManager.launchTime ?: currentTime
                    requestTimes = 1
                }
                2 -> {
                    state = 0
                    startTime = currentTime
                    requestTimes = 0
                }
            }
            checkToRequest()
        }

        /**
         * Example: startTime 10000 ms and now 40500 ms give 30 seconds.
         */
        fun getCurrentTime() = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()

        fun checkToRequest() {
            Logger2.d("OCPCManager", "checkToRequest  ")
            if (state == 2) {
                Logger2.d("OCPCManager", "checkToRequest  STOPPED return")
                return
            }
            // An interval of 10 gives a 10000 ms delay. The LAUNCH state gives 0, so the first
            // foreground poll fires immediately.
            var delayMills = interval * 1000L
            if (state == 0) {
                delayMills = 0L
            }
            Logger2.d("OCPCManager", "checkToRequest  delayMills =$delayMills")
            // Cancelling before rescheduling keeps at most one poll pending.
            task?.cancel()
            task = TaskManager.delayTask(delayMills) {
                doRequest()
            }
        }

        fun stop() {
            task?.cancel()
            state = 2
            Logger2.d("OCPCManager", "stop ")
        }


        /**
         * Runs after an error or an empty response. At or past maxDuration (e.g. 1800 s) the loop
         * stops; otherwise it schedules the next poll.
         */
        private fun check() {
            if ((getCurrentTime()) >= maxDuration) stop()
            if (state != 2) checkToRequest()
        }

        private fun doRequest() {
            // Leaving LAUNCH makes later polls wait a full interval.
            state = 1
            // After a foreground start the count begins at 0. The first poll makes it 1 and keeps
            // phase 2; the second makes it 2 and switches to phase 4 for that poll and every later
            // one. In phase 3 the phase is never changed here.
            if (++requestTimes > 1 && OCPCManager.state == 2) {
                // 热启后的补偿请求
                OCPCManager.state = 4
            }
            val taskExecuteTime = getCurrentTime()
            Logger2.d("OCPCManager", "doRequest  requestTimes=$requestTimes taskExecuteTime:$taskExecuteTime")
            // Sends the current phase and the elapsed seconds as request parameters.
            BBaseNetWork.get().readerLoader().setParams(OCPCManager.state, taskExecuteTime).setOnSuccess {
                it.data?.let { info ->
                    onOcpcInfo(info)
                }
                // A response without data goes through check, the same as an error.
                if (it.data == null) check()
            }.setOnError { check() }.execute()
        }

        /**
         * Stamps the loop's count and elapsed time onto the info. The server interval changes only
         * the loop's copy, and stop=1 ends the loop.
         */
        fun onOcpcInfo(info: OCPCInfo) {
            info.requestTimes = requestTimes
            info.requestDuration = getCurrentTime()
            handleOcpcInfo(info)
            info.interval?.let { interval = it.toInt() }
            info.stop?.let { if (it == 1) stop() }
            if (state != 2) checkToRequest()
        }
    }

    /**
     * isRequesting is set before the book check. A response without baseBookVo is therefore noted
     * but never published. A missing requestType defaults to 1.
     */
    private fun handleOcpcInfo(ocpcInfo: OCPCInfo) {
        isRequesting = true
        val bookVo = ocpcInfo.baseBookVo ?: return
        val result = OcpcResult(
            ocpcInfo.requestType ?: 1,
            bookVo,
            ocpcInfo.chapterId,
            ocpcInfo.chapterIndex,
            ocpcInfo.onTheShelf == 1,
            ocpcInfo.pullType,
            ocpcInfo.requestTimes,
            ocpcInfo.requestDuration,
            ocpcInfo.bookDealType
        )
        publishResult(result)
    }


    /**
     * Does nothing unless both a stored result and a callback exist. The result stays stored
     * afterwards.
     */
    private fun dispatchResult() {
        Logger2.d("OCPCManager", "handleOcpcBookBack")
        result?.let {
            Logger2.d("OCPCManager", "handleOcpcBookBack result =${it.toJson()}")
            resultCallback?.let { cb ->
                Logger2.d("OCPCManager", "handleOcpcBookBack back result =${it.toJson()}")
                cb.onResult(it)
            }
        }
    }


    // 保存拉活结果并通知
    private fun publishResult(result: OcpcResult) {
        // Stored before notifying, so a callback attached later can still receive it through
        // setResultCallback.
        this.result = result
        listener?.onResult(result)
        dispatchResult()
    }

    fun notifyShow() {
        listener?.onShow()

    }

    /**
     * This and the notify methods below forward the event and drop the stored result, so it is not
     * replayed to a later callback. notifyShow is the exception and keeps it.
     */
    fun notifyCancel() {
        listener?.onCancel()
        clearResult()

    }

    fun dispatchStop() {
        listener?.onStop()
        clearResult()

    }


    fun notifyFinish() {
        listener?.onFinish()
        clearResult()
    }


    fun notifyRetry() {
        listener?.onRetry()
        clearResult()
    }


    fun notifyRequestFail() {
        listener?.onStart()
        clearResult()
    }

    fun setListener(listener: OcpcListener?) {
        this.listener = listener
    }

    /**
     * Replays a pending result to the new callback at once. Passing null only detaches the
     * callback.
     */
    fun setResultCallback(callback: ResultCallback?) {
        resultCallback = callback
        if (result != null) {
            dispatchResult()
        }
    }

    fun getResult() = result

    fun clearResult() {
        result = null
    }

    interface OcpcListener {
        fun onResult(result: OcpcResult)
        fun onStart()
        fun onShow()
        fun onCancel()
        fun onStop()
        fun onFinish()
        fun onRetry()
    }

    fun interface ResultCallback {
        fun onResult(result: OcpcResult)
    }

    class OcpcResult(
        val type: Int = 1, //阶段(1--拉起,2--热启,3--补偿拉起,4--热启补偿拉起)
        val bookInfo: OcpcBookInfo,
        val chapterId: String? = null,
        val chapterIndex: Int? = null,
        val onShelf: Boolean, //书籍是否已经在书架
        var pullType: String? = null,
        var requestTimes: Int = 1,
        var requestDuration: Int = 1,
        var bookDealType: Int? = 2  //1 直接拉起 2 归因弹窗拉起
    ) : BaseBean() {

        /**
         * A random UUID is assigned on the first read, then stays fixed for this object.
         */
        var dataId: String? = null
            get() {
                if (field == null) field = UUID.randomUUID().toString()
                return field
            }
            private set

        /**
         * Only bookDealType 1 gives the first label. Null, 2 and every other value give the
         * second.
         */
        fun getBookOpenFrom(): String {
            return if (this.bookDealType == 1) {
                "直接拉起"
            } else {
                "归因弹窗拉起"
            }
        }

        /**
         * type uses the same 1–4 phase values as OCPCManager.state.
         */
        fun getTypeName() = when (type) {
            1 -> "启动归因拉起"
            2 -> "热启归因拉起"
            3 -> "补偿归因拉起"
            4 -> "热启补偿归因拉起"
            else -> "未知"
        }
    }
}
