package requester

/**
 * What a DataRequest sends its call through: the callback and sync mode are set first, then one of
 * the do* methods sends it.
 */
interface IRequester {
    fun setCallback(callback: RequestCallback)

    /**
     * true: the call runs on the caller's thread and the callback fires before do* returns.
     */
    fun setSync(sync: Boolean)

    fun doGet(url: String, headers: Map<String, String?>, tag: String)

    fun doPost(url: String, headers: Map<String, String?>, body: String, tag: String)

    /**
     * Posts the files at the given paths as one multipart form.
     */
    fun doPostForm(url: String, headers: Map<String, String?>, paths: ArrayList<String>, tag: String)

    fun cancel()
}
