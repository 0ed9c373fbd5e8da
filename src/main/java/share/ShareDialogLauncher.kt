/*
 * Entry point for opening the share dialog. Its implementation is fetched once from ModuleRegistry
 * when the companion initialises, and getInstance then returns it.
 */
package share

import android.app.Activity
import registry.ModuleRegistry

/**
 * @Description 分享 Dialog 启动入口
 */
interface ShareDialogLauncher {

   fun launchShare(activity: Activity, imageData: ImageData, callback: ShareErrorCallback)

   companion object {
      private val instance: ShareDialogLauncher = ModuleRegistry.getService(
            ShareDialogLauncher::class.java)

      fun getInstance(): ShareDialogLauncher {
         return instance
      }
   }
}
