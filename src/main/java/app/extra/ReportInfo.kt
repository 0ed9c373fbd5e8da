/*
 * Holds device, session and auth identifiers. isIncomplete is true when oaid, userAgent, androidId
 * or accessToken is null or empty, and it ignores imei, sessionId and channelCode.
 */
package app.extra

class ReportInfo {
    var androidId: String? = null
    var oaid: String? = null
    var imei: String? = null
    var sessionId: String? = null
    var channelCode: String? = null
    var accessToken: String? = null
    var userAgent: String? = null

    fun isIncomplete(): Boolean {
        return oaid.isNullOrEmpty()
                || userAgent.isNullOrEmpty()
                || androidId.isNullOrEmpty()
                || accessToken.isNullOrEmpty()
    }
}
