/*
 * Stands in for the attribution SDK that turns the app's channel and local id into the server's
 * queryId (not served). No SDK here: the answer is always null, the path the app reports as
 * "sdk获取queryId为空".
 */
package report

object ReportSender {
    fun send(channel: String, localId: String, callback: (String?) -> Unit) {
        callback(null)
    }
}
