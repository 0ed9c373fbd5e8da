/*
 * Key-value store holding the privacy-policy agreement flag, which defaults to false.
 */
package app.startup

import app.kv2.KVStore

object SplashKV : KVStore {
    override val name: String
        get() = "com.dz.business.splash.data.SplashKV"

    var agreePrivacyPolicy: Boolean by createKv("agreePrivacyPolicy", false)
}
