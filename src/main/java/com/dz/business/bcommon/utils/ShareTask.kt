/*
 * Runs one share: it builds ImageData from a ShareItemBean, opens the share dialog, and guesses
 * the outcome from how long the app stays in the background. ForegroundWatcher is registered with
 * AppActiveTracker under TAG. It reports success when the app returns after 2 seconds or more, and
 * failure otherwise. Both that result and the dialog's error callback go through
 * ShareListenerWrapper, whose notified flag lets only the first result through per doShare. That
 * result is sent to the server, and the listener is called with the response. Each doShare call
 * replaces shareItem and listenerWrapper, so one ShareTask tracks one share at a time.
 */
package com.dz.business.bcommon.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.base.bcommon.ShareListener
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.bcommon.network.BCommonNetWork
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppActiveTracker
import com.dz.foundation.base.utils.LocalActivityManager
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.imageloader.loadIntoTarget
import com.dz.foundation.network.setOnError
import com.dz.foundation.network.setOnSuccess
import share.ImageData
import share.ShareDialogLauncher
import share.ShareErrorCallback
import share.ShareErrorData

/**
 * 分享相关的工具类
 */
class ShareTask {
    private var shareItem: ShareItemBean? = null
    private var listenerWrapper: ShareListenerWrapper? = null
    private var notified = false

    fun doShare(shareItemBean: ShareItemBean, listener: ShareListener?) {
        // With no top activity it returns before onStart or any registration, so the listener
        // hears nothing.
        val activity = LocalActivityManager.getTopActivity() ?: return
        // Clearing first leaves exactly one watcher under TAG, even when doShare runs again.
        AppActiveTracker.clearListeners(TAG)
        AppActiveTracker.registerListener(TAG, lifecycleListener)
        // Reset so this new share can report its result once.
        notified = false
        shareItem = shareItemBean
        listener?.onStart(shareItemBean)
        listenerWrapper = ShareListenerWrapper(listener)
        val shareCallback = object : ShareErrorCallback {
            override fun onShareError(shareErrorData: ShareErrorData) {
                listenerWrapper?.onFailure(shareItemBean)
            }
        }

        val shareTitle = shareItemBean.shareTitle
        val content = shareItemBean.content
        // A null image becomes "", so the check below treats null and empty the same.
        val img = shareItemBean.img ?: ""
        val link = shareItemBean.link
        // shareScene 0 gives 4, and any other value gives 1.
        val index =
            if (shareItemBean.shareScene == 0) 4 else 1
        // "web" gives 1, "image" gives 2, and any other value gives 3.
        val count = when (shareItemBean.clientShareType) {
            "web" -> 1
            "image" -> 2
            else -> 3
        }
        val shareBean = ImageData()
        shareBean.index = index
        shareBean.count = count
        shareBean.label = shareTitle
        shareBean.name = content
        shareBean.url = link
        shareBean.description = img
        shareBean.path = shareItemBean.appId

        if (!TextUtils.isEmpty(img)) {
            var dialogLaunched = false
            // If the image is not ready within 1500 ms, the dialog opens without a bitmap. The
            // flag stops a later load from opening it a second time.
            val timeOutTask = TaskManager.delayTask(1500) {
                dialogLaunched = true
                ShareDialogLauncher.getInstance()
                    .launchShare(activity, shareBean, shareCallback)
            }
            val target = object : CustomTarget<Bitmap>() {
                // Load failure is not handled in this target, so in that case the timeout task is
                // what opens the dialog.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    timeOutTask.cancel()
                    // If the load finishes after the timeout already fired, the dialog is already
                    // open and is not launched again.
                    if (dialogLaunched) return
                    shareBean.bitmap = resource
                    ShareDialogLauncher.getInstance().launchShare(activity, shareBean, shareCallback)
                }
            }
            activity.loadIntoTarget(shareBean.description, target)
        } else {
            ShareDialogLauncher.getInstance().launchShare(activity, shareBean, shareCallback)
        }

        // 页面销毁时注销前后台监听
        if (activity is FragmentActivity) {
            // When the host activity is destroyed, the foreground watcher is removed so no late
            // result is inferred.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    AppActiveTracker.clearListeners(TAG)
                }
            })
        }
    }

    inner class ForegroundWatcher : AppActiveTracker.AppActiveListener {
        private var pausedAt = 0L
        private var paused = false

        // 回到前台时，离开超过 2 秒视为分享成功
        override fun onForeground(activity: Activity) {
            // Example: the app goes to the background at t and returns at t+1500, which reports
            // failure, while a return at t+2500 reports success. pausedAt starts at 0, so a return
            // with no earlier background event counts as success.
            if (TimeUtils.currentServerTimeMillis() - pausedAt >= 2000) {
                shareItem?.let {
                    listenerWrapper?.onSuccess(it)
                }
            } else {
                shareItem?.let {
                    listenerWrapper?.onFailure(it)
                }
            }
        }

        override fun onActiveActivityChanged(activity: Activity) {
        }

        override fun onDestroyed(activity: Activity) {
        }

        override fun onBackground(activity: Activity) {
            paused = true
            pausedAt = TimeUtils.currentServerTimeMillis()
        }
    }

    /**
     * Created with the ShareTask and reused across doShare calls. Its pausedAt persists between
     * shares.
     */
    private val lifecycleListener = ForegroundWatcher()

    inner class ShareListenerWrapper(private var shareListener: ShareListener?) {
        fun onSuccess(shareItemBean: ShareItemBean) {
            notifyResult(true)
        }

        fun onFailure(shareItemBean: ShareItemBean) {
            notifyResult(false)
        }

        // Listeners are cleared before the guard, so every result unregisters the watcher. Only
        // the first one is reported. For example, a dialog error followed by a return to the
        // foreground yields one failure.
        private fun notifyResult(success: Boolean) {
            AppActiveTracker.clearListeners(TAG)
            if (notified) return
            notified = true
            // Uses the outer shareItem rather than the method argument.
            shareItem?.let { doNotifyRequest(it, success, shareListener) }
        }

        private fun doNotifyRequest(
            shareItemBean: ShareItemBean,
            success: Boolean,
            listener: ShareListener?
        ) {
            // The server's data goes to onSuccess or onFail by the inferred result. A response
            // with null data calls neither, and a request error calls onFail with the item only.
            BCommonNetWork.instance.getUserInfo().let {
                it.setShareItem(shareItemBean, success).setOnSuccess {
                    it.data?.let {
                        if (success) {
                            listener?.onSuccess(shareItemBean, it)
                        } else {
                            listener?.onFail(shareItemBean, it)
                        }
                    }
                }.setOnError {
                    listener?.onFail(shareItemBean)
                }
            }.execute()
        }
    }

    companion object {
        /**
         * Key under which the foreground watcher is registered and cleared.
         */
        private const val TAG = "ShareTask"
    }
}
