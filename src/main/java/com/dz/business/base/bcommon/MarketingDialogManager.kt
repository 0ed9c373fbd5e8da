/*
 * Prepares and shows marketing dialogs built from operation beans. `preloadMarketing` works in one
 * of two ways. For a web dialog it builds a web view early and caches it, keyed by identify id, in
 * a task map. For any other dialog it only warms the image cache. `getWebViewComp` later removes a
 * cached view, so each preload is used at most once. Any entries left over are dropped when the
 * activity that created them is destroyed. `showMarketingDialog` sends each bean to one of five
 * dialog routes. The track and report helpers record show and expose events for the same beans.
 */
package com.dz.business.base.bcommon

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import app.ui.ReportService
import com.dz.business.base.ad.AdMR
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.WebUrlHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.router.withDismissCallback

object MarketingDialogManager {
    /**
     * Set on the first preload, so the lifecycle callbacks are registered with the application
     * only once.
     */
    private var lifecycleRegistered: Boolean = false
    /**
     * Keyed by identify id. Preloading the same id again replaces the earlier task and its web
     * view.
     */
    private val marketingTasks = mutableMapOf<String, MarketingTask?>()
    /**
     * Only the destroy callback does any work. It keeps cached web views from outliving the page
     * that built them.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            val activityPageId = LocalActivityManager.uiIdOf(activity)
            Logger2.d("MarketingDialogManager", "onActivityDestroyed  $activityPageId")
            // An explicit iterator is used so entries can be removed during the loop without a
            // concurrent-modification error. Tasks from hosts that are not a `BaseActivity` keep a
            // null page id. Under `TextUtils.equals`, those match only when `uiIdOf` also gives
            // null.
            val iterator = marketingTasks.iterator()
            while (iterator.hasNext()) {
                val marketingTask = iterator.next().value
                if (marketingTask != null && TextUtils.equals(marketingTask.activityPageId, activityPageId)) {
                    Logger2.d("MarketingDialogManager", "onActivityDestroyed remove =${marketingTask.activityPageId}")
                    iterator.remove()
                }
            }
        }
    }

    internal fun preloadMarketing(activity: Activity, marketingBean: BaseOperationBean) {
        Logger2.d("MarketingDialogManager", "preloadMarketing ")
        if (!lifecycleRegistered) {
            lifecycleRegistered = true
            registerLifecycleCallbacks()
        }
        if (marketingBean.isWebDialog) {
            val marketingId = marketingBean.identifyId.orEmpty()
            val marketingTask = MarketingTask(marketingBean, marketingId)
            if (activity is BaseActivity<*, *>) {
                marketingTask.activityPageId = activity.activityPageId
            }
            // Built with the activity as context, and the URL is bound right away, so the page
            // starts loading before the dialog asks for it.
            val webView = WebViewComp(activity)
            webView.bindData(buildWebUrl(marketingBean.action.orEmpty()))
            marketingTask.webView = webView
            marketingTasks[marketingId] = marketingTask
            Logger2.d("MarketingDialogManager", "preloadMarketing  marketingTaskMap${marketingTasks.size}")
        } else {
            // Non-web dialogs store no task. The image is loaded with the application context only
            // to prime the loader's cache.
            if (marketingBean.image.isNullOrEmpty().not()) {
                val context = AppModule.getApplication()
                // 非网页弹窗，预加载图片
                context.loadImage(marketingBean.image)
            }
        }
    }

    fun registerLifecycleCallbacks() {
        AppModule.getApplication()
            .registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * If the activity is null, destroyed or finishing, the call returns without invoking
     * `closeBlock` or `dismissBlock`.
     */
    fun showMarketingDialog(
        activity: Activity?,
        marketingBean: BaseOperationBean,
        node: SourceNode? = null,
        layout: FrameLayout? = null,
        integer: Int? = 0,
        closeBlock: (() -> Unit)? = null,
        dismissBlock: (() -> Unit)? = null
    ) {
        if (activity == null) return
        if (activity.isDestroyed.not() && activity.isFinishing.not()) {
            // 活动不处于销毁状态, 允许执行后续逻辑
            doShowMarketingDialog(activity, marketingBean, node, layout, integer, closeBlock, dismissBlock)
        }
    }

    fun doShowMarketingDialog(
        activity: Activity,
        bean: BaseOperationBean,
        node: SourceNode?,
        layout: FrameLayout?,
        integer: Int?,
        closeBlock: (() -> Unit)?,
        dismissBlock: (() -> Unit)?
    ) {
        // The check is repeated here because this method is public and can be called directly.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        // Branches are checked in order, and the first match wins. `integer` equal to 1 outranks
        // every bean type. For example, an ad-unlock bean passed with `integer` 1 opens the login
        // dialog, not the ad-unlock dialog.
        if (integer != null && integer == 1) {
            val intent = BCommonMR.router.gotoLoginDialog()
            if (activity is BaseActivity<*, *>) {
                intent.activityPageId = activity.activityPageId
            }
            intent.operationBean = bean
            intent.rootFrameLayout = layout
            intent.close = closeBlock
            // `dismissBlock` is wrapped so it runs when the dialog is dismissed, and only if it is
            // non-null.
            intent.withDismissCallback {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isAdUnlock()) {
            val intent = AdMR.instance.adUnlock()
            if (activity is BaseActivity<*, *>) {
                intent.activityPageId = activity.activityPageId
            }
            intent.operationBean = bean
            intent.withDismissCallback {
                dismissBlock?.invoke()
            }.start()
        } else if (bean.isReadExit()) {
            val recommendVo = bean.recommendVo
            // Only a recommend style of 1 gets a dialog. In every other case the method returns
            // without starting anything and without calling either block.
            if (recommendVo == null || recommendVo.recommendBookStyle != 1) {
                return
            }
            val intent = BCommonMR.router.operationReadExitBookRecDialog()
            intent.operationBean = bean
            intent.sourceNode = node
            intent.close = closeBlock
            intent.withDismissCallback {
                dismissBlock?.invoke()
            }.start()

        } else if (bean.isHomeLoginDialog()) {
            // 首页登录弹窗，需要 loginModeRes
            if (bean.loginModeRes == null) {
                // With no `loginModeRes`, nothing is shown and neither callback fires.
                return
            }
            val intent = PersonalMR.get().operaLoginDialog()
            intent.operationBean = bean
            intent.sourceNode = node
            intent.rootFrameLayout = layout
            intent.close = closeBlock
            intent.withDismissCallback {
                dismissBlock?.invoke()
            }.start()
        } else {
            val intent = BCommonMR.router.operationDialog()
            if (activity is BaseActivity<*, *>) {
                intent.activityPageId = activity.activityPageId
            }
            intent.operationBean = bean
            intent.sourceNode = node
            intent.close = closeBlock
            intent.withDismissCallback {
                dismissBlock?.invoke()
            }.start()
        }
    }

    /**
     * A show is tracked with action type 1 and reported with flag 1.
     */
    internal fun trackAndReportShow(operationBean: BaseOperationBean) {
        trackShowEvent(operationBean)
        reportShowStat(operationBean)
    }

    /**
     * An expose is tracked with action type 2 and reported with flag 0.
     */
    internal fun trackAndReportExpose(operationBean: BaseOperationBean) {
        trackExposeEvent(operationBean)
        reportExposeStat(operationBean)
    }

    fun trackExposeEvent(bean: BaseOperationBean) {
        trackDialogEvent(bean, 2)
    }

    fun reportExposeStat(bean: BaseOperationBean) {
        ReportService.proxy.report(bean.id,
            bean.activityId,
            0)
    }

    fun trackShowEvent(bean: BaseOperationBean) {
        trackDialogEvent(bean, 1)
    }

    fun reportShowStat(bean: BaseOperationBean) {
        ReportService.proxy.report(bean.id, bean.activityId, 1)
    }

    fun trackDialogEvent(
        baseOperationBean: BaseOperationBean,
        actionType: Int,
        eleContent: String? = null,
        bookId: String? = null,
        bookName: String? = null,
        contentId: String? = null,
        contentName: String? = null,
    ) {
        // The base fields always come from the bean. Each optional argument below is added only
        // when it is non-empty, so null or "" leaves that field off the event.
        val event = DzTrackEvents.instance.positionActionEvent().action(actionType)
            .activityId(baseOperationBean.activityId).otypeId(baseOperationBean.id)
            .title(baseOperationBean.title).tacticInfo(baseOperationBean.userTacticInfo)
            .handleScheme(baseOperationBean.action).ptype(baseOperationBean.popupScene)
            .otypeType(baseOperationBean.actTypeInfo)
        if (!eleContent.isNullOrEmpty()) {
            event.eleContent(eleContent)
        }
        if (!bookId.isNullOrEmpty()) {
            event.bookId(bookId)
        }
        if (!bookName.isNullOrEmpty()) {
            event.bookName(bookName)
        }
        if (!contentId.isNullOrEmpty()) {
            event.contentId(contentId)
        }
        if (!contentName.isNullOrEmpty()) {
            event.contentName(contentName)
        }
        event.track()
    }

    /**
     * The cached task is removed as well as read, so a preloaded view is handed out once. A second
     * call for the same id builds a new view. Both branches produce a view, so the result is never
     * null.
     */
    internal fun getWebViewComp(context: Context, marketingBean: BaseOperationBean): WebViewComp? {
        Logger2.d("MarketingDialogManager", "getWebViewComp  ${marketingBean.identifyId}")
        val webCache = marketingTasks.remove(marketingBean.identifyId)?.webView
        val webView: WebViewComp = if (webCache != null) {
            Logger2.d("MarketingDialogManager", "getWebViewComp  webCache${marketingBean.identifyId}")
            webCache
        } else {
            val webComp = WebViewComp(context)
            webComp.bindData(buildWebUrl(marketingBean.action.orEmpty()))
            webComp
        }
        return webView
    }

    /**
     * All URL building, for preloaded and new web views alike, goes through `WebUrlHelper`.
     */
    fun buildWebUrl(url: String): String {
        return WebUrlHelper.buildUrl(url)
    }

}
