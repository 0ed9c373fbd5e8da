/*
 * Uses the same APK folder under the cache dir and the same version-dot-package file name as
 * UpdateAppDialogVM, for the no-Wi-Fi update dialog.
 */
package com.dz.business.main.vm

import android.content.Context
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.CacheDirUtils
import java.io.File

class UpdateAppNoWifiDialogVM : PageVM<UpdateAppDialogIntent>() {

    fun getApkDir(): String {
        return CacheDirUtils.cacheDir() + File.separator + "apk" + File.separator
    }

    fun buildApkName(context: Context, version: String): String {
        return version + "." + context.getPackageName()
    }
}
