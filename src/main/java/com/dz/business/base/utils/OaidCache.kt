/*
 * Returns the OAID, or an empty string before privacy agreement, and caches it in BaseKv.oaid.
 * When requests are disabled, the stored value is returned as is. A failed request turns isEnabled
 * off, so later calls stop requesting.
 */
package com.dz.business.base.utils

import com.dz.business.base.api.BBaseTrack
import device.OaidHelper
import kv.BaseKv
import kotlin.jvm.internal.Ref

class OaidCache {

  companion object {
    /**
     * 是否启用 OAID 初始化
     */
    @JvmStatic
    var isEnabled: Boolean = true

    /**
     * 获取 当前 Oaid
     */
    fun getOaid(): String {
      if (!AppInfoUtils.isPrivacyAgreed()) {
        return ""
      }

      if (!isEnabled) {
        return BaseKv.oaid
      }

      // The callbacks write into this holder, and whatever it holds when requestOaid returns is
      // saved to BaseKv and returned.
      val ref = Ref.ObjectRef<String>()

      val kv = BaseKv
      ref.element = kv.oaid
      if (!ref.element.isBlank()) {
        return ref.element
      }

      OaidHelper.requestOaid(object: OaidHelper.Callback {
        override fun onSuccess(oaid: String) {
          ref.element = oaid
          BBaseTrack.instance?.setDeviceId(oaid)
        }

        override fun onFail(errorCode: Int, msg: String) {
          BBaseTrack.instance?.trackPage(errorCode, msg)
          isEnabled = false
        }
      })
      kv.oaid = ref.element
      return ref.element
    }
  }
}
