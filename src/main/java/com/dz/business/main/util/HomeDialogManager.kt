/*
 * Keeps a queue of home-screen dialogs and shows them one at a time. cacheHomeDialogs fills
 * pendingDialogs from a HomeDialogInfoBean in a fixed order. showFirstPendingDialog takes the
 * oldest entry and dispatches it by key. Each show method passes showNextDialog to its dialog's
 * dismiss callback, so the next entry appears once the current one closes. isDialogShowing is
 * shared state: it is set before a dialog is shown and reset on each dismiss, and canShowDialog
 * checks it together with MainActivity being on top.
 */
package com.dz.business.main.util

import app.settings.SettingsState
import app.ui.ReportService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.data.VersionUpdateBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.TimeUtils
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.withDismissCallback
import kv.BaseKv

object HomeDialogManager {
    /** 当前是否有首页弹窗正在显示 */
    var isDialogShowing = false
        private set

    /** 待显示的弹窗，按加入顺序显示 */
    var pendingDialogs = mutableMapOf<String, Any>()
        private set

    /**
     * 缓存首页弹窗信息，准备顺序显示
     * @param homeDialogInfo包含各种弹窗的实例，可能为空
     */
    fun cacheHomeDialogs(homeDialogInfo: HomeDialogInfoBean?) {
        // A null bean returns before the clear, so the existing queue stays as it was.
        if (homeDialogInfo == null) return

        // 清空之前的缓存
        clearPendingDialogs()

        // 1. 隐私协议更新弹窗
        homeDialogInfo.privacyProtocol?.takeIf { privacy ->
            privacy.isShow == 1
        }?.let {
            // Queued only when isShow is 1; any other value, or a null privacyProtocol, skips it.
            putPendingDialog(KEY_PRIVACY_PROTOCOL, it)
        }

        // 2. 青少年模式弹窗
        homeDialogInfo.isPopTeenModel?.takeIf { isPopTeen ->
            isPopTeen == 1 && BaseKv.isYoungMode == 0
        }?.let {
            // Queued only when the server value is 1 and the locally stored isYoungMode is 0.
            putPendingDialog(KEY_TEENAGER_MODE, it)
        }

        // 3. 版本更新弹窗
        homeDialogInfo.versionUpdateVo?.let {
            putPendingDialog(KEY_VERSION_UPDATE, it)
        }

        // 4. 首页运营弹窗
        homeDialogInfo.operating?.let {
            // 预加载营销弹窗
            LocalActivityManager.getTopActivity()?.let { activity ->
                MarketingDialogManager.preloadMarketing(activity, it)
            }
            // Preloading runs only when a top activity exists, but the entry is queued either way,
            // last in the fixed order privacy, teenager, version, operation.
            putPendingDialog(KEY_OPERATION, it)
        }
    }

    /**
     * 顺序显示pending的弹窗，避免重复代码
     */
    fun showNextDialog() {
        // Reset first, so the canShowDialog check below depends only on MainActivity being the top
        // activity; every dismiss callback calls this to advance the queue.
        isDialogShowing = false
        if (canShowDialog()) {
            showFirstPendingDialog()
        }
    }

    /**
     * 检查当前是否可以在首页显示弹窗
     */
    fun canShowDialog(): Boolean {
        // False when another activity is on top, and also when no top activity is returned, since
        // null is not a MainActivity.
        return LocalActivityManager.getTopActivity() is MainActivity && !isDialogShowing
    }

    /**
     * 清空待显示的弹窗缓存
     */
    fun clearPendingDialogs() {
        // Also resets the showing flag, so a cleared queue never blocks later dialogs.
        pendingDialogs.clear()
        isDialogShowing = false
    }

    /**
     * 更新版本
     */
    fun cacheVersionUpdate(homeDialogInfo: HomeDialogInfoBean?) {
        // Adds or replaces only the version entry without clearing the others; if it is already
        // queued, it keeps its earlier place.
        homeDialogInfo?.versionUpdateVo?.let {
            putPendingDialog(KEY_VERSION_UPDATE, it)
        }
    }

    /**
     * 显示第一个待显示的弹窗
     */
    fun showFirstPendingDialog() {
        if (pendingDialogs.isNotEmpty()) {
            // On a LinkedHashMap, first() yields the earliest queued key; the isNotEmpty check
            // above keeps first() from throwing.
            val firstEntry = pendingDialogs.entries.first()
            val key = firstEntry.key
            // The entry must be removed only after showing, because the show methods read their
            // data from pendingDialogs by key.
            // Set before showing; a dialog that returns early without showing clears it again.
            isDialogShowing = true
            showDialogByKey(key)
            // If showOperationDialog already removed its own entry and advanced the queue, this
            // remove finds nothing left for that key.
            pendingDialogs.remove(key)
        }
    }

    /**
     * The value must be the type that the show method for its key casts to: VersionUpdateBean for
     * the version key and BaseOperationBean for the operation key.
     */
    fun putPendingDialog(key: String, dialog: Any) {
        pendingDialogs[key] = dialog
    }

    /**
     * 根据键显示对应的弹窗
     */
    fun showDialogByKey(key: String) {
        // A key other than the four constants matches no branch and shows nothing.
        when (key) {
            KEY_PRIVACY_PROTOCOL ->{
                showProtocolUpdateDialog()
            }
            KEY_VERSION_UPDATE -> {
                showVersionUpdateDialog()
            }
            KEY_OPERATION -> {
                showOperationDialog()
            }
            KEY_TEENAGER_MODE -> {
                showTeenagerModeDialog()
            }
        }
    }

    /**
     * 显示隐私协议更新弹窗
     */
    fun showProtocolUpdateDialog() {
        // 显示隐私协议更新弹窗
        MainMR.getInstance().privacyPolicyUpdate().apply {
            // Agreeing stores the current server time as the last privacy protocol time.
            agree = {
                BaseKv.lastPrivacyProtocolTime = TimeUtils.currentServerTimeMillis()
            }
            // Refusing the updated protocol exits the whole app.
            refuse = {
                AppManager.exitApp()
            }
        }.withDismissCallback {
            // Disables SettingsState before moving on to the next queued dialog.
            SettingsState.setEnabled(false)
            showNextDialog()
        }.start()
        // Runs right after start(), so SettingsState is enabled from launch until the dismiss
        // callback turns it off.
        SettingsState.setEnabled(true)
    }

    /**
     * 显示青少年模式弹窗
     */
    fun showTeenagerModeDialog() {
        TeenagerMR.get().teenagerModeDialog().withDismissCallback {
            showNextDialog()
        }.start()
        // The time is recorded as soon as the dialog is started, without waiting for the user's
        // choice.
        BaseKv.lastYongModelTime = TimeUtils.currentServerTimeMillis()
    }

    /**
     * 显示版本更新弹窗
     */
    fun showVersionUpdateDialog() {
        // 显示版本更新对话框数据
        val updateVersion = pendingDialogs[KEY_VERSION_UPDATE] as VersionUpdateBean
        // The cast above needs the version entry to still be in pendingDialogs as a
        // VersionUpdateBean; a missing entry makes the cast throw.
        MainMR.getInstance().updateAppDialog().apply {
            title = updateVersion.title
            address = updateVersion.address
            content = updateVersion.content
            isForceUpdate = updateVersion.isForceUpdate
            version = updateVersion.version
        }.withDismissCallback {
            showNextDialog()
        }.start()
    }

    /**
     * 显示运营弹窗
     */
    fun showOperationDialog() {
        // Same precondition as the version dialog: the operation entry must still be queued and
        // must hold a BaseOperationBean.
        val bookOperation = pendingDialogs[KEY_OPERATION] as BaseOperationBean
        // A login-type operation dialog is shown only while the store screen is reported;
        // otherwise it is dropped from the queue and the next dialog is shown.
        if (bookOperation.isHomeLoginDialog()) {
            val reportService = ReportService.get()
            val screenInfo = reportService.token
            // For example, a login-type operation with token "shelf" is dropped and the queue
            // moves on; with "store" it falls through and is shown.
            if (screenInfo != "store") {
                pendingDialogs.remove(KEY_OPERATION)
                showNextDialog()
                return
            }
        }
        // 设置弹窗来源为首页
        bookOperation.fromType = "home"
        // Origin and channel are fixed values, and only contentType depends on the operation,
        // taken from its action URL.
        val sourceNode = SourceNode().apply {
            origin = "dialog_expo"
            channelId = "dialog_expo"
            channelName = "首页弹窗"
            contentType = SchemeRouter.getActionFromUrl(bookOperation.action)
        }
        // The top activity is passed as returned, and dismissBlock advances the queue like the
        // other dialogs' dismiss callbacks.
        MarketingDialogManager.showMarketingDialog(
            LocalActivityManager.getTopActivity(),
            bookOperation,
            sourceNode,
            dismissBlock = {
                showNextDialog()
            }
        )
    }

    /** 隐私协议更新弹窗Key */
    private const val KEY_PRIVACY_PROTOCOL = "privacy_protocol"

    /** 青少年模式弹窗Key */
    private const val KEY_TEENAGER_MODE = "teenager_mode"

    /** 版本更新弹窗Key */
    private const val KEY_VERSION_UPDATE = "version_update"

    /** 运营弹窗Key */
    private const val KEY_OPERATION = "operation"
}
