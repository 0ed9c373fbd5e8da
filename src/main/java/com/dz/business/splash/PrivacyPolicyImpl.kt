/*
 * Reports privacy-policy agreement by reading the stored SplashKV agreePrivacyPolicy flag.
 */
package com.dz.business.splash

import app.startup.SplashKV
import com.dz.business.base.api.IAgreePrivacyPolicy

class PrivacyPolicyImpl : IAgreePrivacyPolicy {

    override fun isAgreed(): Boolean {
        return SplashKV.agreePrivacyPolicy
    }
}
