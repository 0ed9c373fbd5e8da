/*
 * Times each stage of one OkHttp call (DNS, connect, TLS, request, response) with wall-clock
 * timestamps and writes the durations into a NetMetrics instance. It also builds a text log of
 * every step, with the milliseconds between steps. Each callback does its own bookkeeping first
 * and then forwards the same event to an optional delegate listener, so a wrapped listener still
 * sees every event. When the call ends or fails, finishCall stamps the total time and step log and
 * passes the metrics to reportMetrics. reportMetrics sends them only if the current RuleManager
 * rule accepts them. All timing fields hold one call's state, so one instance serves one call.
 */
package app.netmonitor

import android.os.SystemClock
import com.dz.foundation.apm.base.ApmLogger
import com.dz.foundation.apm.base.RuleManager
import com.google.gson.GsonBuilder
import app.util.EnvironmentConfig
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class MetricsEventListener : EventListener() {

    //指标
    private val metrics = NetMetrics()

    //耗时统计 ,加和为一个请求的整体耗时
    private var callStartTime: Long = 0

    /**
     * 开始dns节点,只有在域名解析时才执行，结束时为解析出域名对应的所有地址
     */
    private var dnsStartTime: Long = 0

    /**
     * 建立连接中 http，超时，tcp - ip 无法连通
     */
    private var connectStartTime: Long = 0

    /**
     * 安全连接开始 https 请求
     */
    private var secureConnectStartTime: Long = 0

    /**
     * 请求开始 请求header 和请求body是两个阶段,注意
     */
    private var requestStartTime: Long = 0


    /**
     * http超时时间
     */
    private var idleTimeoutMillis:Long = 30 * 1000


    /**
     * 开始响应时间 包含了请求和响应头
     */
    private var responseStartTime: Long = 0

    /**
     * Listener built by another factory for the same call. Null means events are not forwarded.
     */
    private var delegate: EventListener? = null //代理其它子监听
    /**
     * Step log text, such as "callStart --5-> dnsStart --12-> dnsEnd ", copied into the metrics by
     * finishCall.
     */
    private val steps = StringBuilder()
    /**
     * -1 means no step has been logged yet, so the first entry gets no interval prefix.
     */
    private var lastStepTime: Long = -1L

    fun setDelegate(delegate: EventListener?) {
        this.delegate = delegate
    }

    override fun callStart(call: Call) {
        metrics.setUrl(call.request().url.toString())
        callStartTime = System.currentTimeMillis()
        logStep("callStart ")
        delegate?.callStart(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        // Set before finishCall because the record is built and reported inside it. Later changes
        // to metrics would miss the report.
        metrics.setErrorDetail(ioe.message + " :" + stackTraceToString(ioe))
        logStep("callFailed ")
        finishCall()
        delegate?.callFailed(call, ioe)
    }

    override fun callEnd(call: Call) {
        logStep("callEnd ")
        // Must come before finishCall so the report sees it. The result is "success" only if the
        // response code is also 200..399.
        metrics.setCallSuccess(true)
        finishCall()

        delegate?.callEnd(call)
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStartTime = System.currentTimeMillis()
        logStep("dnsStart ")
        delegate?.dnsStart(call, domainName)

    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        // DNS events fire only when a name is resolved. On other calls dnsDuration stays -1 and is
        // left out of the record.
        metrics.setDnsDuration(System.currentTimeMillis() - dnsStartTime)
        logStep("dnsEnd ")

        delegate?.dnsEnd(call, domainName, inetAddressList)
    }


    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStartTime = System.currentTimeMillis()
        logStep("connectStart ")

        delegate?.connectStart(call, inetSocketAddress, proxy)
    }

    override fun secureConnectStart(call: Call) {
        secureConnectStartTime = System.currentTimeMillis()
        logStep("secureConnectStart ")
        delegate?.secureConnectStart(call)
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        // Duration of the TLS handshake. It stays -1 for plain http calls.
        metrics.setTlsDuration(System.currentTimeMillis() - secureConnectStartTime)
        logStep("secureConnectEnd ")

        delegate?.secureConnectEnd(call, handshake)
    }


    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        logStep("connectEnd ")

        metrics.setConnectDuration(System.currentTimeMillis() - connectStartTime)
        // Resets the request duration once a connection exists. requestHeadersEnd or
        // requestBodyEnd later replace the 0 with the measured value.
        metrics.setRequestDuration(0)
        delegate?.connectEnd(call, inetSocketAddress, proxy, protocol)
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        logStep("connectFailed ")
        // Measures up to the failure. If OkHttp then tries another route, its connectStart
        // overwrites connectStartTime and the next connectEnd replaces this value.
        metrics.setConnectDuration(System.currentTimeMillis() - connectStartTime)
        delegate?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
    }


    override fun requestHeadersStart(call: Call) {
        requestStartTime = System.currentTimeMillis()

        logStep("requestHeadersStart ")
        delegate?.requestHeadersStart(call)

    }


    override fun requestHeadersEnd(call: Call, request: Request) {
        metrics.setRequestDuration(
            System.currentTimeMillis() - requestStartTime
        )
        logStep("requestHeadersEnd ")

        delegate?.requestHeadersEnd(call, request)
    }

    /**
     * Appends the step name, prefixed by the ms since the previous step. Example: steps at elapsed
     * 1000 and 1005 give "callStart --5-> dnsStart ".
     */
    fun logStep(step: String) {
        val now = SystemClock.elapsedRealtime()
        if (lastStepTime > 0) {
            // Intervals use elapsedRealtime, a clock separate from the currentTimeMillis values
            // used for the durations.
            steps.append("--").append((SystemClock.elapsedRealtime() - lastStepTime)).append("-> ")
        }
        lastStepTime = now
        steps.append(step)
    }

    fun finishCall() {

        // Total time from callStart to now. The start time stored next is the moment of reporting,
        // not the start of the call.
        metrics.setFetchDuration(System.currentTimeMillis() - callStartTime)
        metrics.setStartTime(System.currentTimeMillis())
        metrics.setStepLog(steps.toString())
        reportMetrics(metrics)
    }


    override fun requestBodyStart(call: Call) {
        // Keeps the header start time when one exists, so the request duration covers headers and
        // body. Example: headers start at 100 and the body ends at 160, giving 60.
        if (requestStartTime <= 0) {
            requestStartTime = System.currentTimeMillis()
        }
        logStep("requestBodyStart ")
        delegate?.requestBodyStart(call)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        metrics.setRequestDuration(
            System.currentTimeMillis() - requestStartTime
        )
        metrics.setRequestBodySize(byteCount)
        logStep("requestBodyEnd size=${metrics.getRequestBodySize()}")
        delegate?.requestBodyEnd(call, byteCount)
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        logStep("requestFailed ")
        delegate?.requestFailed(call, ioe)

    }

    override fun responseHeadersStart(call: Call) {
        responseStartTime = System.currentTimeMillis()
        // Cleared here, so a response that has headers but no body end reports 0 until
        // responseHeadersEnd measures it.
        metrics.setResponseDuration(0)

        logStep("responseHeadersStart ")
        delegate?.responseHeadersStart(call)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        logStep("responseHeadersEnd responseCode=${response.code}  ")
        metrics.setResponseDuration(
            System.currentTimeMillis() - (responseStartTime)
        )

        delegate?.responseHeadersEnd(call, response)
        // The code decides the result. A non-2xx/3xx code makes the record "code_error" even if
        // the call ends normally.
        metrics.setResponseCode(response.code)
    }

    override fun responseBodyStart(call: Call) {
        logStep("responseBodyStart ")
        // Fallback for when no headers-start event set the response start time.
        if (responseStartTime == 0L) {
            responseStartTime = System.currentTimeMillis()
        }
        delegate?.responseBodyStart(call)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        logStep("responseBodyEnd ")
        // Covers the time from the response headers start to the body end. The gap computed next
        // is the wait between sending and responding. Example: request starts at 100 and lasts 60,
        // response starts at 250, so the gap is 90.
        metrics.setResponseDuration(
            System.currentTimeMillis() - (responseStartTime)
        )

        // 请求结束到开始响应之间的耗时
        metrics.setResponseBodyDuration(
            responseStartTime - (requestStartTime + (metrics.getRequestDuration()))
        )

        metrics.setResponseBodySize(byteCount)
        logStep("requestBodyEnd size=${byteCount} ")
        delegate?.responseBodyEnd(call, byteCount)
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        logStep("responseFailed ")
        delegate?.responseFailed(call, ioe)
    }

    override fun canceled(call: Call) {
        logStep("canceled ")
        delegate?.canceled(call)
    }

    /**
     * Connection acquire and release are only forwarded and add no step to the log.
     */
    override fun connectionAcquired(call: Call, connection: Connection) {
        delegate?.connectionAcquired(call, connection)
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        delegate?.connectionReleased(call, connection)
    }

    override fun proxySelectStart(call: Call, url: HttpUrl) {
        logStep("proxySelectStart ")
        delegate?.proxySelectStart(call, url)
    }

    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        logStep("proxySelectEnd ")
        delegate?.proxySelectEnd(call, url, proxies)

    }


    /**
     * Prints the stack trace into an in-memory writer and returns the text. If capturing fails, it
     * returns a fixed message ending in the exception's class name.
     */
    fun stackTraceToString(e: Exception): String {
        val info: String
        var baos: StringWriter? = null
        var pw: PrintWriter? = null
        try {
            baos = StringWriter()
            pw = PrintWriter(baos)
            e.printStackTrace(pw)
            pw.flush()
            baos.flush()
            info = baos.toString()
        } catch (e2: Exception) {
            return "获取异常堆栈信息失败-${e.javaClass.name}"
        } finally {
            try {
                baos?.close()
            } catch (e3: IOException) {
                e3.printStackTrace()
            }
            pw?.close()
        }
        return info
    }


    /**
     * 按上报规则判断是否上报网络指标
     */
    fun reportMetrics(report: NetMetrics) {
        // Catches Throwable, so a failure in rule checking or reporting is printed and does not
        // escape. callEnd and callFailed still reach the delegate.
        try {
            val logger = EnvironmentConfig.logger;
            logger.debug(
                "Monitor",
               "onNetEventEnd : "+metrics + "  step:" + metrics.getStepLog() + " "
            )

            // Refreshes the rules before checking them. check decides, from the metrics, whether
            // this call is reported at all.
            RuleManager.checkUpdate()
            if (!RuleManager.rule.check(report)) {
                logger.info(
                    "Monitor",
                    "onNetEventEnd 不需要上报"
                )
                return
            }

            logger.info(
                "Monitor",
                "onNetEventEnd 符合上报规则"
            )
            val record = report.toRecord()
            ApmLogger.report(record)
            // HTML escaping is off, so characters such as = and & in URLs appear unescaped in the
            // logged JSON.
            logger.info(
                "Monitor",
                "addRecord= " + GsonBuilder().disableHtmlEscaping().create().toJson(record)
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
