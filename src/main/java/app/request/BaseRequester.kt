/*
 * Subclasses supply the transport in get, post and upload; the do* methods only filter headers and
 * forward. A subclass reports results back through onSuccess and onFailure, which pass them to the
 * callback set earlier.
 */
package app.request

import requester.IRequester
import requester.RequestCallback

/**
 * Keeps the callback and sync mode of an IRequester and hands the do* calls to the transport's
 * get/post/upload; headers with a null value are not sent.
 */
abstract class BaseRequester : IRequester {
    /**
     * Null until setCallback runs, so results reported before then are dropped.
     */
    private var callback: RequestCallback? = null
    private var sync = false

    override fun setCallback(callback: RequestCallback) {
        this.callback = callback
    }

    override fun setSync(sync: Boolean) {
        this.sync = sync
    }

    fun isSync(): Boolean = sync

    fun onSuccess(response: String?) {
        callback?.onSuccess(response)
    }

    fun onFailure(e: Throwable) {
        callback?.onFail(e)
    }

    override fun doGet(url: String, headers: Map<String, String?>, tag: String) {
        get(url, toHeader(headers), tag)
    }

    override fun doPost(url: String, headers: Map<String, String?>, body: String, tag: String) {
        post(url, toHeader(headers), body, tag)
    }

    /**
     * A form post is sent as an upload of the given file paths.
     */
    override fun doPostForm(url: String, headers: Map<String, String?>, paths: ArrayList<String>, tag: String) {
        upload(url, toHeader(headers), paths, tag)
    }

    /**
     * Example: {a=1, b=null} becomes {a=1}; the LinkedHashMap keeps the input map's iteration
     * order.
     */
    private fun toHeader(headers: Map<String, String?>): MutableMap<String, String> {
        val header = LinkedHashMap<String, String>()
        headers.forEach { (key, value) -> if (value != null) header[key] = value }
        return header
    }

    abstract fun post(url: String, header: MutableMap<String, String>, body: String, tag: String)

    abstract fun get(url: String, header: MutableMap<String, String>, tag: String)

    abstract fun upload(url: String, header: MutableMap<String, String>, pathList: ArrayList<String>, tag: String)
}
