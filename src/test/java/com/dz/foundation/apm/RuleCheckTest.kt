/*
 * Checks how a rule set parsed from JSON decides whether a network call record is kept. The
 * fixture rule is built once from a JSON literal, and call() assembles NetMetrics objects from a
 * url, a response code, a duration and a completion flag. Each test passes them to rule.check and
 * then reads the description and result the record carries. Successful calls need a matching
 * success rule, failed calls are kept unless an ignore rule matches, and calls to an ignored
 * domain are dropped in both cases.
 */
package com.dz.foundation.apm

import app.netmonitor.NetMetrics
import com.dz.foundation.apm.base.http.model.response.RuleResponseModel
import json.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which network metrics a fetched rule keeps for upload. */
class RuleCheckTest {

    /**
     * The !! makes the test class fail at construction if the JSON cannot be parsed into a
     * RuleResponseModel.
     */
    private val rule: RuleResponseModel = JsonUtils.fromJson(
        """{"ver":"3",
            "global_ignore_domains":["stat.example"],
            "success_up_rules":[
              {"rule_name":"slow","filters":[{"key":"ts","type":"ge","values":["500"]}]},
              {"rule_name":"mid","filters":[{"key":"ts","type":"range","values":["100","200"]},
                                            {"key":"url","type":"contains","values":["/api/"]}]}],
            "failed_ignore_rules":[{"rule_name":"gone","filters":[{"key":"code","type":"eq","values":["404"]}]}]}""",
        RuleResponseModel::class.java
    )!!

    private fun call(url: String, code: Int?, ts: Long, completed: Boolean = true) = NetMetrics().apply {
        setUrl(url)
        setResponseCode(code)
        setFetchDuration(ts)
        setCallSuccess(completed)
    }

    @Test
    fun successfulCallsAreKeptOnlyByAMatchingSuccessRuleWhoseNameBecomesTheDescription() {
        val slow = call("https://a.example/api/book", 200, 501)
        assertTrue(rule.check(slow))
        assertEquals("slow", slow.toRecord().data.desc)

        assertFalse(rule.check(call("https://a.example/api/book", 200, 500))) // ge is strictly greater
        assertFalse(rule.check(call("https://a.example/api/book", 200, 100))) // range is (100, 200]
        val mid = call("https://a.example/api/book", 200, 200)
        assertTrue(rule.check(mid))
        assertEquals("mid", mid.toRecord().data.desc)
        // 150 lies inside the mid range, but the url has no "/api/", so the second filter fails
        // and the whole rule does not match.
        assertFalse(rule.check(call("https://a.example/img/cover", 200, 150))) // filters are ANDed
        assertFalse(rule.check(call("https://stat.example/api/x", 200, 900))) // ignored domain
    }

    @Test
    fun failedCallsAreKeptUnlessAnIgnoreRuleMatches() {
        val serverError = call("https://a.example/api/book", 500, 30)
        assertTrue(rule.check(serverError))
        // A 500 code matches no ignore rule, so the call is kept, classified as code_error, and
        // the code itself becomes the description.
        assertEquals("code_error", serverError.getResult())
        assertEquals("500", serverError.toRecord().data.desc)

        assertFalse(rule.check(call("https://a.example/api/book", 404, 30)))
        val noAnswer = call("https://a.example/api/book", null, 30, completed = false)
        assertTrue(rule.check(noAnswer))
        assertEquals("net_error", noAnswer.toRecord().data.result)
        assertFalse(rule.check(call("https://stat.example/api/book", 500, 30)))
    }
}
