/*
 * Holds the measurements of one call and turns them into a "net" Record. Durations start at -1,
 * meaning "not measured", and toRecord leaves those fields out. The result and description come
 * from two inputs: whether the call completed and whether the response code lies in 200..399.
 */
package app.netmonitor

import com.dz.foundation.apm.base.http.model.request.Record
import com.dz.foundation.apm.monitoring.net.NetRecordData

class NetMetrics {

    private var message: String? = null

    private var startTime = 0L
    private var responseCode: Int? = null
    private var callSuccess = false
    private var url: String = ""
    /**
     * Durations use -1 as "not set", so a stage that never happened, such as TLS on http, is
     * omitted.
     */
    private var fetchDuration: Long = -1
    private var dnsDuration: Long = -1
    private var connectDuration: Long = -1
    private var tlsDuration: Long = -1
    private var responseDuration: Long = -1
    private var requestDuration: Long = -1
    private var responseBodyDuration: Long = -1
    /**
     * Sizes start at 0, not -1, so toRecord always includes them.
     */
    private var responseBodySize: Long = 0
    private var errorDetail: String? = null
    private var requestBodySize: Long = 0
    private var stepLog: String = ""


    /**
     * Example: a completed call with 404 gives "code_error". A failed call with code 200 gives
     * "net_error", because hasResponseCode ignores success codes.
     */
    fun getResult(): String {
        return if (isSuccess()) {
            "success"
        } else if (hasResponseCode()) {
            "code_error"
        } else {
            "net_error"
        }
    }

    /**
     * On success this returns message, which stays null unless setMessage was called. A network
     * error joins the error detail and the step log.
     */
    fun getDescription(): String? {
        return if (isSuccess()) {
            message
        } else if (hasResponseCode()) {
            responseCode.toString()
        } else {
            errorDetail + "_" + stepLog
        }
    }

    fun isSuccess(): Boolean {
        return callSuccess && isSuccessCode()
    }

    fun hasResponseCode(): Boolean {
        return responseCode != null && !isSuccessCode()
    }

    /**
     * A missing code counts as -1 and so is never a success code.
     */
    fun isSuccessCode(): Boolean {
        return (responseCode ?: -1) in 200..399
    }

    fun toRecord(): Record<NetRecordData> {
        val data = NetRecordData()
        // This holds the time the call was reported, as set by finishCall.
        data.recTime = startTime
        data.url = url
        data.result = getResult()
        data.desc = getDescription()
        if (dnsDuration >= 0) {
            // toInt narrows the Long, keeping only its low 32 bits.
            data.dns = dnsDuration.toInt()
        }
        if (requestDuration >= 0) {
            data.req = requestDuration.toInt()
        }
        if (requestBodySize >= 0) {
            data.reqS = requestBodySize.toInt()
        }


        if (responseDuration >= 0) {
            data.rsp = responseDuration.toInt()
        }

        if (responseBodySize >= 0) {
            data.rspS = responseBodySize.toInt()
        }
        if (connectDuration >= 0) {
            data.tcp = connectDuration.toInt()
        }
        if (tlsDuration >= 0) {
            data.tls = tlsDuration.toInt()
        }
        if (fetchDuration >= 0) {
            data.ts = fetchDuration.toInt()
        }

        return Record("net", data)
    }

    fun getRequestBodySize(): Long {
        return requestBodySize
    }

    fun setRequestBodySize(requestBodySize: Long) {
        this.requestBodySize = requestBodySize
    }

    fun getResponseBodySize(): Long {
        return responseBodySize
    }

    fun setResponseBodySize(size: Long) {
        responseBodySize = size
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun getResponseDuration(): Long {
        return responseDuration
    }

    fun setResponseDuration(responseDuration: Long) {
        this.responseDuration = responseDuration
    }

    fun setResponseBodyDuration(responseBodyDuration: Long) {
        this.responseBodyDuration = responseBodyDuration
    }

    fun getRequestDuration(): Long {
        return requestDuration
    }

    fun setRequestDuration(requestDuration: Long) {
        this.requestDuration = requestDuration
    }

    fun getResponseCode(): Int? {
        return responseCode
    }

    fun setResponseCode(responseCode: Int?) {
        this.responseCode = responseCode
    }

    fun getUrl(): String {
        return this.url
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun setCallSuccess(isSuccess: Boolean) {
        this.callSuccess = isSuccess
    }

    fun getFetchDuration(): Long {
        return fetchDuration
    }

    fun setFetchDuration(fetchDuration: Long) {
        this.fetchDuration = fetchDuration
    }

    fun getDnsDuration(): Long {
        return dnsDuration
    }

    fun setDnsDuration(dnsDuration: Long) {
        this.dnsDuration = dnsDuration
    }

    fun getConnectDuration(): Long {
        return connectDuration
    }

    fun setConnectDuration(connectDuration: Long) {
        this.connectDuration = connectDuration
    }

    fun getTlsDuration(): Long {
        return tlsDuration
    }

    fun setTlsDuration(tlsDuration: Long) {
        this.tlsDuration = tlsDuration
    }


    override fun toString(): String {
        return "url=${url}  success=${isSuccess()}" +
                "  callSuccess=$callSuccess" +
                " code=$responseCode" +
                " fetch_duration=$fetchDuration" +
                " dns_duration=$dnsDuration" +
                " connect_duration=$connectDuration" +
                "  ${errorDetail ?: ""}" +
                " responseBodySize=$responseBodySize"
    }

    fun setErrorDetail(s: String?) {
        errorDetail = s;
    }

    fun setStepLog(step: String) {
        stepLog = step;
    }

    fun getStepLog(): String? {
        return stepLog;
    }

    fun setMessage(s: String?) {
        this.message = s
    }
}
