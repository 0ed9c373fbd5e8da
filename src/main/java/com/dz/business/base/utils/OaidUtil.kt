/*
 * Returns a cached oaid only after privacy consent, and requests and caches a new one when the
 * stored value is blank. requestCert sets up GetCertHelper with the package name, version and
 * utdid, then asks for a certificate using OaidHelper's current md5. The private callback writes
 * any returned certificate and md5 back onto OaidHelper, so later requests use them.
 */
package com.dz.business.base.utils

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger2
import com.dz.platform.dzcert.GetCertHelper
import device.OaidHelper
import kv.BaseKv

class OaidUtil {
    companion object {

        /**
         * 获取oaid，本地为空时重新获取并缓存
         */
        fun getOaid(): String {
            // Before consent, the cache is neither read nor written.
            if (!AppInfoUtils.isPrivacyAgreed()) {
                return ""
            }
            var oaid = BaseKv.oaid
            BaseKv.apply {
                if (oaid.isBlank()) {
                    // The callback's value replaces the blank oaid only if requestOaid calls it
                    // before returning; otherwise the blank value is stored and returned.
                    OaidHelper.requestOaid(object : OaidHelper.Callback {
                        override fun onSuccess(id: String) {
                            oaid = id
                        }

                        override fun onFail(errorCode: Int, msg: String) {}
                    })
                    // A blank value is also written back, so the next call retries the request.
                    this.oaid = oaid
                }
            }
            return oaid
        }

        /**
         * 初始化证书助手并请求网络证书
         */
        fun requestCert() {
            GetCertHelper.init(
                pLine = 1,
                type = 1,
                pName = AppModule.getApplication().packageName,
                appVersion = AppModule.getAppVersionName() ?: "",
                utdid = BaseKv.utdid,
            )
            GetCertHelper.setDebugMode(AppModule.isDebug)
            GetCertHelper.getDzCert(OaidHelper.certMd5, CertCallback())
        }

        private class CertCallback : GetCertHelper.OnRequestCallback {
            override fun onSuccess(certStr: String?, md5: String?) {
                Logger2.d(
                    "OaidHelper",
                    "启动app获取网络证书 \n certStr：${certStr} \n md5：$md5"
                )
                // Both values must be non-empty; otherwise OaidHelper keeps its previous cert and
                // md5.
                if (!certStr.isNullOrEmpty() && !md5.isNullOrEmpty()) {
                    OaidHelper.apply {
                        cert = certStr
                        certMd5 = md5
                    }
                }
            }

            override fun onError(code: Int, errorMsg: String) {

            }

        }

    }

}
