/*
 * Holds the current monitoring rule. At startup it is read from stored config, with an empty
 * fallback. It is replaced, and stored again as JSON, when a rule request succeeds. checkUpdate
 * limits requests to one per 30 minutes.
 */
package com.dz.foundation.apm.base

import android.text.TextUtils
import com.dz.foundation.apm.base.http.model.response.HttpResponseModel
import com.dz.foundation.apm.base.http.model.response.RuleResponseModel
import com.dz.foundation.apm.base.http.onSuccess
import config2.ConfigUtils
import app.apm.request.RuleVersionRequest
import app.util.EnvironmentConfig
import json.JsonUtils

object RuleManager {
    private var lastRequestTime = 0L
    /**
     * Loaded once when the object is first used, so it is never null.
     */
    var rule = loadRule()
        private set

    private fun applyRule(model: RuleResponseModel) {
        // The in-memory rule is set first and then saved, so a later process start loads the same
        // rule.
        rule = model
        val ruleStr = JsonUtils.toJson(model)
        saveRule(ruleStr)
    }

    private fun loadRule(): RuleResponseModel {
        var rule: RuleResponseModel? = null
        try {

            // Any failure in reading or parsing is swallowed, leaving rule null so the empty
            // default below is used.
            val ruleStr =ConfigUtils.getConfig().config().getValue()  as String?

            if (!TextUtils.isEmpty(ruleStr)) {
                EnvironmentConfig.log("Monitor", "rule=$ruleStr")
                rule = JsonUtils.fromJson(ruleStr, RuleResponseModel::class.java)
            }
        } catch (e: Exception) {
        }
        return rule ?: RuleResponseModel(ArrayList(), ArrayList(), ArrayList(), "")
    }

    private fun saveRule(rule: String) {
        ConfigUtils.getConfig().config().setValue(rule)
    }

    fun checkUpdate() {
        val now = System.currentTimeMillis()
        // 1000 * 60 * 30 is 1,800,000 ms; lastRequestTime starts at 0, so the first call always
        // requests. The time is stored after the request is started, not on success.
        if (now - lastRequestTime < 1000 * 60 * 30) return
        requestRule()
        lastRequestTime = now
    }

    /**
     * 从云拉取规则
     */
    fun requestRule() {
        RuleVersionRequest()
            .withVersion()
            .onSuccess {
                // A failed or empty response keeps the current rule.
                if (it?.isSuccess == true) {
                    it.data?.let { model -> applyRule(model) }
                }
            }
            .request()
    }
}
