/*
 * Stands in for the ad attribution (convert) SDK that the convert module starts after the privacy
 * policy is agreed, on a release channel (not served). No SDK here: starting it records nothing and
 * reports nothing.
 */
package sdk

import android.content.Context

class ConvertSdk {
    fun initSdkInstance(context: Context, service: Any?) {
    }

    companion object {
        private val instance = ConvertSdk()

        fun getInstance(): ConvertSdk = instance

        fun init() {
        }
    }
}
