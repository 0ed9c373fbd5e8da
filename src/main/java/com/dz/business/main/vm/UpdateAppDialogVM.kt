/*
 * Gives the update dialog its APK folder (the cache dir plus "apk/") and an APK file name made of
 * the version followed by the package name, e.g. "1.2.0.com.example".
 */
package com.dz.business.main.vm

import android.content.Context
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.CacheDirUtils
import java.io.File

class UpdateAppDialogVM : PageVM<UpdateAppDialogIntent>() {

    fun getApkDir(): String {
        return CacheDirUtils.cacheDir() + File.separator + "apk" + File.separator
    }


    fun buildApkName(context: Context, version: String): String {
        return version + "." + context.getPackageName()
    }
}
