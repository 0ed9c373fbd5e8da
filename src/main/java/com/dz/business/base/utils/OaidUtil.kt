package com.dz.business.base.utils

import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.oT_2
import com.dz.platform.dzcert.GetCertHelper
import y2.f_2
import y2.t_2

class OaidUtil {
    companion object {

        /**
         * 获取oaid，本地为空时重新获取并缓存
         */
        fun getOaid(): String {
            // When this check fails, an empty string is returned and nothing is read or cached.
            if (!w_2.dzkkxs.t()) {
                return ""
            }
            var oaid = DDnS.dzkkxs_2.t.k3R()
            DDnS.dzkkxs_2.t.apply {
                if (oaid.isBlank()) {
                    // The callback's value replaces the blank oaid only if t_2.dzkkxs.w calls it
                    // before returning; otherwise the blank value is stored and returned.
                    t_2.dzkkxs.w { oaid = it }
                    // Whatever oaid holds here is written back, so the next call can skip the
                    // fetch when it is no longer blank.
                    i(oaid)
                }
            }
            return oaid
        }

        /**
         * 初始化证书助手并请求网络证书
         */
        fun requestCert() {
            GetCertHelper.init(
                appid = 1,
                agent = 1,
                versions = AppModule.getApplication().packageName,
                appVersion = AppModule.getAppVersionName(),
                oaid = DDnS.dzkkxs_2.t.oTJ(),
                isDebug = w_2.dzkkxs.gt(),
            )
            GetCertHelper.getDzCert(f_2.t.f(), CertCallback())
        }

        private class CertCallback : GetCertHelper.OnRequestCallback {
            override fun onSuccess(certStr: String?, md5: String?) {
                oT_2.dzkkxs.dzkkxs(
                    "OaidHelper",
                    "启动app获取网络证书 \n certStr：${certStr} \n md5：$md5"
                )
                // Both values are stored only together, so a reply missing either one leaves the
                // earlier stored pair untouched.
                if (!certStr.isNullOrEmpty() && !md5.isNullOrEmpty()) {
                    f_2.t.apply {
                        g(certStr)
                        v(md5)
                    }
                }
            }

            /**
             * Errors are ignored, so a failed request keeps any earlier stored certificate.
             */
            override fun onError(code: Int, errorMsg: String) {

            }

        }

    }

}
