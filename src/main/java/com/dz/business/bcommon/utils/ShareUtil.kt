/*
 * Routes share requests. share wraps the caller's listener to add an optional result toast and
 * copies appId into every share item. It then shares a single item directly, or opens the share
 * dialog when there are several. A single item with shareScene 2 only copies its link to the
 * clipboard and signals dismiss. Other items go to ShareTask, limited to once per 1000 ms by
 * lastShareTime, which lives in the companion and is shared by all calls. The dialog path forwards
 * the dialog's callbacks to the listener and removes observers named after this class when the
 * dialog is dismissed.
 */
package com.dz.business.bcommon.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.channel.ChannelRegistry
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.ShareListener
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.bcommon.data.ShareItemBean
import com.dz.business.base.bcommon.data.ShareResultBean
import com.dz.business.base.bcommon.intent.ShareIntent
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.TimeUtils
import com.dz.platform.common.router.withDismissCallback
import com.dz.platform.common.toast.ToastUtil

class ShareUtil {
    companion object {
        /**
         * Server time in ms of the last share that was accepted; 0 lets the first call through.
         */
        private var lastShareTime: Long = 0

        //复制到粘贴板
        fun copyToClipboard(text: String, context: Context, needToast: Boolean = true) {
            // shareSingleItem passes the application context here, so no Activity is needed.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("链接", text)
            clipboard.setPrimaryClip(clip)
            if (needToast) {
                ToastUtil.show("复制成功")
            }
        }

        fun showChooseDialog(bean: ShareInfoBean, listener: ShareListener?) {
            // The class name is the same for every call; it links the callback registered below to
            // the cleanup run on dismiss.
            val lifecycleTag = ShareUtil::class.java.name
            BCommonMR.get().shareDialog().apply {
                shareInfoBean = bean
                // Each stage is passed on unchanged; a null listener simply ignores them.
                setRouteCallback(lifecycleTag, object : ShareIntent.ShareCallback {
                    override fun onStart(shareItemBean: ShareItemBean) {
                        listener?.onStart(shareItemBean)
                    }

                    override fun onPrepare(shareItemBean: ShareInfoBean, needLoading: Boolean) {
                        listener?.onPrepare(shareItemBean, needLoading)
                    }

                    override fun onSuccess(
                        shareItemBean: ShareItemBean, shareResultBean: ShareResultBean
                    ) {
                        listener?.onSuccess(shareItemBean, shareResultBean)
                    }

                    override fun onFail(
                        shareItemBean: ShareItemBean, shareResultBean: ShareResultBean?
                    ) {
                        listener?.onFail(shareItemBean, shareResultBean)
                    }
                })

            }.withDismissCallback {
                // Runs when the dialog closes and removes observers registered under lifecycleTag.
                ChannelRegistry.removeObserversNamed(lifecycleTag)
            }.start()
        }

        fun shareSingleItem(shareItemBean: ShareItemBean, listener: ShareListener?) {
            // Scene 2 copies the link (a null link becomes an empty string) and shows a toast,
            // then calls only onDismiss; onStart and onSuccess are never called for it.
            when (shareItemBean.shareScene) {
                2 -> {
                    copyToClipboard(shareItemBean.link?:"", AppModule.getApplication())
                    listener?.onDismiss()
                }

                else -> {
                    //1000ms内，分享只能触发一次
                    val currentTime = TimeUtils.currentServerTimeMillis()
                    // For example, with lastShareTime 5000 and currentTime 5600, 600 < 1000, so
                    // the call returns without telling the listener. A rejected call does not
                    // update lastShareTime, so the window is measured from the last accepted
                    // share.
                    if (currentTime - lastShareTime < 1000) {
                        Logger2.log("ShareUtil","分享调用频繁返回")
                        return
                    }
                    lastShareTime = currentTime
                    ShareTask().doShare(shareItemBean, listener)
                }
            }
        }

        fun share(shareInfo: ShareInfoBean, listener: ShareListener?) {
            // Wraps the caller's listener so success can first show a toast; other stages are
            // forwarded as they are.
            val onShareListener = object : ShareListener {
                override fun onStart(shareItemBean: ShareItemBean) {
                    listener?.onStart(shareItemBean)
                }

                override fun onPrepare(shareBean: ShareInfoBean, needLoading: Boolean) {
                    listener?.onPrepare(shareBean, needLoading)
                }

                override fun onSuccess(
                    shareItemBean: ShareItemBean, shareResultBean: ShareResultBean
                ) {
                    //如果需要用ToastUtil展示分享结果
                    if (shareItemBean.needToastResult) {
                        ToastUtil.show(shareResultBean.message)
                    }
                    listener?.onSuccess(shareItemBean, shareResultBean)
                }

                override fun onFail(
                    shareItemBean: ShareItemBean, shareResultBean: ShareResultBean?
                ) {
                    listener?.onFail(shareItemBean, shareResultBean)
                }
            }

            // A null or empty list does nothing and calls no listener method.
            shareInfo.shareConfInfoVos?.let {
                val shareCount = it.size
                for (i in 0 until shareCount) {
                    // Null entries are skipped; appId is set before either path, so the dialog and
                    // the single share both see it.
                    it[i]?.appId = shareInfo.appId
                }
                if (shareCount == 1) {
                    // A list whose only entry is null returns silently.
                    val itemBean = it[0] ?: return
                    shareSingleItem(itemBean, onShareListener)
                } else if (shareCount > 1) {
                    // The whole shareInfo goes to the dialog, with every item's appId already
                    // filled in.
                    showChooseDialog(shareInfo, onShareListener)
                }
            }
        }
    }
}
