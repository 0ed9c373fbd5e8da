/*
 * Launches a deep link back into this app and reads its manifest meta-data, both through the given
 * Context and its package name.
 */
package app.push

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object  DeepLinkUtils {

    /**
     * 向本应用发送action为VIEW，schema为dz://的Implicit Intent
     */
    fun openDeepLink(context: Context) {
        val data = StringBuilder()
            .append("dz")
            .append("://")
            .append(context.packageName)
            .append("?")
            .toString()
        val deepIntent = Intent(Intent.ACTION_VIEW)
        deepIntent.data = Uri.parse(data)
        // The new-task flag lets this start from a Context that is not an Activity.
        deepIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(deepIntent)
    }

    /**
     * 获取meta-data中key对应的value，传入separator时返回分割后的第二段
     */
    fun getMetaData(context: Context, key: String, separator: String? = null): String {
        return try {
            val appInfo = context
                .packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val value = appInfo.metaData.getString(key)
            return when {
                // Without a separator the raw value is returned; with one, "k:v" split on ":"
                // gives "v". A value lacking the separator, or absent meta-data, throws, and the
                // catch returns "".
                separator.isNullOrEmpty() -> value ?: ""
                value.isNullOrEmpty() -> ""
                else -> value.split(separator)[1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
