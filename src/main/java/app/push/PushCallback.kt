/*
 * Receives push registration outcomes: channel and token, or error code and message.
 */
package app.push

interface PushCallback {
    fun onSuccess(channel: String, token: String)

    fun onFailure(code: String, msg: String)
}
