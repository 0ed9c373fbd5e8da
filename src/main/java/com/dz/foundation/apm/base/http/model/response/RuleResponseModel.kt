/*
 * Decides whether a metrics record is accepted under the rule set. A URL containing any global
 * ignore domain is rejected first. A successful record is accepted only if a success rule matches,
 * and a failed record is accepted unless a failed-ignore rule matches.
 */
package com.dz.foundation.apm.base.http.model.response

import androidx.annotation.Keep
import app.netmonitor.NetMetrics
import com.google.gson.annotations.SerializedName

@Keep
data class RuleResponseModel(
    @SerializedName("failed_ignore_rules")
    var failedIgnoreRules: List<RuleItem>?,

    @SerializedName("global_ignore_domains")
    var globalIgnoreDomains: List<String>?,

    @SerializedName("success_up_rules")
    var successUpRules: List<RuleItem>?,

    @SerializedName("ver")
    var ver: String?
) {

    private fun inGlobalIgnoreDomains(netEventModel: NetMetrics): Boolean {
        globalIgnoreDomains?.forEach {
            val isMatch = netEventModel.getUrl().contains(it)
            if (isMatch) {
                return true
            }
        }
        return false
    }

    /**
     * The first matching rule wins. For a successful record, that rule's name is also written into
     * the record's message.
     */
    private fun isInRules(rules: List<RuleItem>?, netEventModel: NetMetrics): Boolean {
        rules ?: return false
        rules.forEach {
            val isMatch = it.check(netEventModel)
            if (isMatch) {
                if (netEventModel.isSuccess()) {
                    netEventModel.setMessage(it.ruleName)
                }
                return true
            }
        }
        return false
    }


    fun check(netEventModel: NetMetrics): Boolean {
        if (inGlobalIgnoreDomains(netEventModel)) {
            return false
        }

        return if (netEventModel.isSuccess()) {
            isInRules(successUpRules, netEventModel)
        } else {
            // The result is negated so that a matching ignore rule rejects the failure. With a
            // null or empty rule list, every failure is accepted.
            !isInRules(failedIgnoreRules, netEventModel)
        }
    }
}
