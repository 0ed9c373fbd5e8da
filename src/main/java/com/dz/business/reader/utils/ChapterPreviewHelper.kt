/*
 * Tracks one reader page's chapter load. When that ReaderActivity comes back to the foreground
 * after another page covered it, a reload event is posted for the remembered chapter. begin stores
 * the load bean, the chapter id and the reader page's uiId, then registers the activity lifecycle
 * callbacks on the application. onActivityCreated sets the covered flag, and onActivityResumed for
 * the same page reloads if the flag is set. Destroying that page clears the state and unregisters
 * the callbacks. needRefreshOrderUi compares a new load bean with the stored one to decide whether
 * the order UI must be redrawn.
 */
package com.dz.business.reader.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReloadChapterEventInfo
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.common.base.ui.PBaseActivity
import app.facade.RechargeService

object ChapterPreviewHelper {

    private const val TAG = "ChapterPreview"

    private var currentChapterId //重新加载时使用的章节id
            : String? = null

    private var currentLoadBean: LoadOneChapterBean? = null
    private var readerPageId: String? = null
    private var isCovered = false

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Logger2.log(TAG, "onActivityCreated ${LocalActivityManager.getTopActivity()}")
            val activityCount = LocalActivityManager.activityCount
            // The checks run only when at least two activities exist. Index activityCount - 1 is
            // the top activity and activityCount - 2 is the one just below it.
            if (activityCount >= 2) {
                val topActivity = LocalActivityManager.getActivity(activityCount - 1)
                val firstActivity = LocalActivityManager.getActivity(activityCount - 2)
                val isReaderActivityFirst = firstActivity is ReaderActivity
                // The catalog page is excluded, so opening it over the reader does not mark the
                // reader as covered.
                if (isReaderActivityFirst && topActivity is PBaseActivity && topActivity !is ReaderCatalogActivity) {
                    // 阅读页之上打开了其他页面，记为被覆盖
                    val isUserBuyPage = !TextUtils.equals(
                        RechargeService.service.productId,
                        topActivity::class.java.name
                    )
                    // A top page whose class name equals RechargeService's productId does not
                    // count as covering the reader.
                    if (isUserBuyPage) {
                        isCovered = true
                    }
                }
                // With three or more activities, the reader may sit two below the top. In that
                // case the page directly above the reader is checked against productId in the same
                // way.
                if (activityCount >= 3) {
                    val isReaderActivitySecond =
                        LocalActivityManager.getActivity(activityCount - 3) is ReaderActivity
                    if (isReaderActivitySecond) {
                        val isUserBuyPage = !TextUtils.equals(
                            RechargeService.service.productId,
                            firstActivity?.javaClass?.name
                        )
                        if (isUserBuyPage) {
                            isCovered = true
                        }
                    }
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger2.log(TAG, "onActivityDestroyed activity=$activity")
            // Only the reader page whose uiId was passed to begin clears the state; other reader
            // instances are ignored.
            if (activity is ReaderActivity &&
                TextUtils.equals(readerPageId, activity.uiId)
            ) {
                clear()
            }
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            Logger2.log(TAG, "onResume activity=$activity")
            if (activity is ReaderActivity &&
                TextUtils.equals(readerPageId, activity.uiId)
            ) {
                Logger2.log(TAG, "onResume covered=$isCovered")
                if (isCovered) {
                    reloadChapter()
                }
                // The flag is reset on every resume of the tracked page, so a later resume with no
                // new covering page does not reload again.
                isCovered = false
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    /**
     * reset runs first so state from an earlier call is not kept. registerLifecycle removes any
     * earlier registration before adding, so repeated calls leave a single registration.
     */
    fun begin(loadBean: LoadOneChapterBean, currentFid: String, readerActivityPageId: String) {
        reset()
        currentLoadBean = loadBean
        currentChapterId = currentFid
        readerPageId = readerActivityPageId
        registerLifecycle()
    }

    /**
     * Clears only the stored fields and leaves the lifecycle callbacks registered. The private
     * clear also unregisters them.
     */
    fun reset() {
        currentLoadBean = null
        currentChapterId = null
        readerPageId = null
        isCovered = false
    }

    /**
     * Returns false only when the new bean requests a refresh and its chapter id, status, total
     * amount and book amount all match the stored bean. For example, with the same chapterId but a
     * changed totalAmount, a refresh event is posted and the result is true. When refreshRequest
     * is false or null, it returns true without comparing.
     */
    fun needRefreshOrderUi(loadBean: LoadOneChapterBean): Boolean {
        Logger2.log("ChapterOrderRefreshCheckUtil", "needToRefreshOrderUI:${loadBean.orderPageVo?.refreshRequest}")
        return if (loadBean.orderPageVo?.refreshRequest == true) {
            val isSameChapter =
                TextUtils.equals(loadBean.orderPageVo?.chapterId, currentLoadBean?.orderPageVo?.chapterId)
            val oldStatus = loadBean.status == currentLoadBean?.status
            val totalAmountSame =
                loadBean.orderPageVo?.totalAmount== currentLoadBean?.orderPageVo?.totalAmount
            val bookAmountSame = loadBean.orderPageVo?.bookAmount == currentLoadBean?.orderPageVo?.bookAmount
            if (isSameChapter && oldStatus &&
                totalAmountSame && bookAmountSame
            ) false else {
                if (isSameChapter) {
                    ReaderInsideEvents.instance.refreshEvent().post(null)
                }
                true
            }
        } else {
            true
        }
    }


    private fun registerLifecycle() {
        // Unregistering first keeps the same callback object from being registered twice.
        unregisterLifecycle()
        AppModule.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun unregisterLifecycle() {
        AppModule.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun reloadChapter() {
        // A null showing value counts as not showing.
        val singleOrderDialogShowing = SingleOrderDialogComp.showing == true
        Logger2.log(TAG, "reload  singleOrderDialogShowing=$singleOrderDialogShowing")
        // The event carries the remembered chapter id and asks for the pay dialog to reappear if
        // the single-order dialog was open.
        ReaderInsideEvents.instance.reloadChapterEvent().post(ReloadChapterEventInfo().apply {
            chapterId = currentChapterId
            needAutoShowPayDialog = singleOrderDialogShowing
        })
    }

    private fun clear() {
        Logger2.log(TAG, "clear ")
        reset()
        unregisterLifecycle()
    }

}
