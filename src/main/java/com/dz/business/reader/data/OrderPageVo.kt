/*
 * Holds the order or unlock page data for a reader chapter and tracks when its single-chapter and
 * multi-chapter unlock dialog flags were last written. Each flag's setter stamps the monotonic
 * elapsed-realtime clock. blockTurnPage compares the current clock with those stamps to decide
 * whether a page turn should be refused. The two start times are private and change only through
 * the flag setters.
 */
package com.dz.business.reader.data

import android.os.SystemClock
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.foundation.base.utils.Logger2

data class OrderPageVo(
    var batchUnlockAct: BatchUnlockAct? = null,
    var bookAmount: Int? = 0,
    var bookAmountTitle: String = "",
    var bookAmountUnit: String = "",
    var buttonTips: String = "",
    var buttonText: String = "",
    var guideWords: String = "",
    var chapterId: String = "",
    var index: Int? = null,
    var bookId: String? = null,
    var chapterName: String = "",
    var cgeInfo: RechargeDataBean? = null,
    var selectWatch: Int? = 0,
    var showWatch: Int? = 0,
    var title: String = "",
    var totalAmount: Int? = 0,
    var totalAmountTitle: String,
    var totalAmountUnit: String = "",
    var unit: Int? = 0,
    var isSssVvvFreeBook: Int? = 0,
    var previewContent: String? = null,
    val equityInfo: EquityInfoBean,
    val style: Int?,
    val iapText: String,
    val unlockOperate: BaseOperationBean? = null,
): BaseBean() {

    // 是否是多章解锁弹窗弹出样式
    var batchUnLockDialogShowing = false
        set(value) {
            field = value
            // The stamp is taken on every write, including setting false or assigning the same
            // value again, so any write restarts the 300 ms window.
            batchUnLockDialogShowingStartTime = SystemClock.elapsedRealtime()
        }
    // 多章解锁弹窗弹出时间
    private var batchUnLockDialogShowingStartTime = 0L

    // 标记是否需要自动弹出一键解锁支付对话框
    var needAutoShowPayDialog = false

    // 标记是否请求刷新
    var refreshRequest = false


    // 是否是单章状态弹出
    var singleOrderDialogShowing = false
        set(value) {
            field = value
            singleOrderDialogShowingStartTime = SystemClock.elapsedRealtime()
        }
    // 单章状态弹出时间
    private var singleOrderDialogShowingStartTime = 0L

    // 弹窗状态在 300ms 内刚刚改变时阻止翻页
    fun blockTurnPage(): Boolean {
        val currentSystemClock = SystemClock.elapsedRealtime()
        // Until the flag is first written, the start time stays 0, so this distance is the time
        // since boot and is normally far above 300.
        val unlockDistanceTime =  currentSystemClock- batchUnLockDialogShowingStartTime
        val singleOrderDistanceTime = currentSystemClock - singleOrderDialogShowingStartTime
        Logger2.d("ReaderListener", "$chapterName"+ "blockTurnPage batchUnLockDialogShowing=$batchUnLockDialogShowing unlockDistanceTime=$unlockDistanceTime " +
                "singleOrderDialogShowing=$singleOrderDialogShowing singleOrderDistanceTime =  $singleOrderDistanceTime")
        // A flag that is false never blocks, whatever its stamp. For example, set true at 10,000
        // ms and checked at 10,250 ms gives 250 < 300, so the turn is blocked; checked at 10,300
        // ms, it is not.
        return (batchUnLockDialogShowing && unlockDistanceTime < 300) || (singleOrderDialogShowing && singleOrderDistanceTime < 300)
    }
}
