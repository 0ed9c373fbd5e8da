package requester

/**
 * Answer of an IRequester: the raw response text, or the failure.
 */
interface RequestCallback {
    fun onSuccess(response: String?)

    fun onFail(e: Throwable)
}
