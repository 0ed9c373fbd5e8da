package install

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the pay apps that web pages ask about are installed: Alipay (A) and WeChat (W).
 */
object NetworkUtils {
    fun isAInstalled(context: Context): Boolean = isInstalled(context, "com.eg.android.AlipayGphone")

    fun isWInstalled(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
