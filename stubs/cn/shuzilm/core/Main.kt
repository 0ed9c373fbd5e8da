/*
 * Stands in for the shuzilm device-id SDK (native, not served). This host is a device without an
 * id: getOpenAnmsID answers the all-zero id, getQueryID no query id; nothing is sent anywhere.
 */
package cn.shuzilm.core

import android.content.Context

object Main {
    fun interface IdListener {
        fun handler(id: String)
    }

    fun interface QueryListener {
        fun handler(queryId: String?)
    }

    /** The app key the app started the SDK with; null until then. */
    var appKey: String? = null
        private set

    @JvmStatic
    fun init(context: Context, key: String, collect: Boolean) {
        appKey = key
    }

    @JvmStatic
    fun getOpenAnmsID(context: Context, listener: IdListener) {
        checkNotNull(appKey) { "init first" }
        listener.handler("00000000-0000-0000-0000-000000000000")
    }

    @JvmStatic
    fun getQueryID(context: Context, sID: String, optMsg: String, async: Boolean, listener: QueryListener) {
        listener.handler(null)
    }
}
