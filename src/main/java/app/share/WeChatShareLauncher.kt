package app.share

import android.app.Activity
import share.ImageData
import share.ShareDialogLauncher
import share.ShareErrorCallback

/**
 * The share launcher BCommonModule registers: the share goes to WeChat (WeChatShare) with the
 * item's appId, which ShareTask carries in ImageData.path.
 */
class WeChatShareLauncher : ShareDialogLauncher {
    override fun launchShare(activity: Activity, imageData: ImageData, callback: ShareErrorCallback) {
        WeChatShare.shareToWeChat(activity, imageData.path, imageData, callback)
    }
}
