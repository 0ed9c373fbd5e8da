package app.startup

import app.kvstore.KvStore

object SplashKV : KvStore {
    override fun getStoreName(): String {
        // Store name is fixed so existing saved values stay readable.
        return "com.dz.business.splash.data.SplashKV"
    }

    /**
     * Defaults to false until the user agrees.
     */
    var agreePrivacyPolicy: Boolean by createKv("agreePrivacyPolicy", false)
}
