/*
 * Exposes app, device, user and config values from one companion object, mostly by reading and
 * writing the BaseKv store. Several getters fill a BaseKv field on their first call and return the
 * stored value after that, so later changes to the source are not seen. Guest status comes from
 * the privacy-agreement service and decides which ID and user-agent path is taken. applyConfig and
 * updateUserInfo copy server beans into BaseKv, using fixed defaults for null fields.
 */
package com.dz.business.base.utils

import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import app.context.AppContextHolder
import com.dz.business.base.R
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.api.BridgeMS
import com.dz.business.base.api.IAgreePrivacyPolicy
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.GsonUtils
import testmode.TestModeSwitch
import kv.BaseKv

class AppInfoUtils {

  companion object {
    @JvmField
    var cachedUserAgent: String = ""

    /**
     * 获取安装时间
     */
    fun getLaunchTime(): Long {
      val kv = BaseKv
      // An installTime of 0 or less counts as unset; the first call stores the first-install time
      // so later calls skip the lookup.
      if (kv.installTime > 0) {
        return kv.installTime
      }
      val time = AppContextHolder.getFirstInstallTime()
      kv.installTime = time
      return time
    }

    /**
     * 获取 Device ID
     *
     * 来源：[ActivityTracker.getDeviceId]
     */
    fun getDeviceId(): String = ActivityTracker.getDeviceId()

    /**
     * 应用配置信息
     */
    fun applyConfig(configInfo: ConfigInfo) {
      // Backup domains go both to TestModeSwitch and, as JSON, to BaseKv; checkTimes is applied
      // only when backup domains are present.
      configInfo.backupDaomains?.let {
        TestModeSwitch.setBackupDomains(it)
        val str = GsonUtils.toJson(it)
        BaseKv.backupDomains = str
        configInfo.checkTimes?.let { times ->
          TestModeSwitch.setCheckTimes(times.toInt())
        }
      }
      val kv = BaseKv
      // Only the value 1 enables forced login, so null, 0 or 2 all store false.
      kv.forceLogin = configInfo.forceLogin == 1
      // Null fields overwrite earlier stored values with -1 for autoPay and empty strings for the
      // text fields.
      kv.autoPay = configInfo.autoPay ?: -1
      kv.tel = configInfo.tel ?: ""
      kv.customerUrl = configInfo.customerUrl ?: ""
      kv.vipTips = configInfo.vipTips ?: ""
    }

    /**
     * 获取 Track ID
     *
     * 来源：[BBaseTrack.getTrackId]
     */
    fun getTrackId(): String = BBaseTrack.instance?.getTrackId() ?: ""

    fun getCachedId(): String {
      val kv = BaseKv
      // A blank value, empty or whitespace only, triggers a refill from DeviceUtils.deviceTag;
      // once stored, it is reused on every call.
      if (!kv.utdidTmp.isBlank()) {
        return kv.utdidTmp
      }
      kv.utdidTmp = DeviceUtils.deviceTag
      return kv.utdidTmp
    }

    /**
     * 获取 Login Token
     */
    fun getLoginToken(): String = BaseKv.mchid

    /**
     * 是否存在会话 Token
     */
    fun hasSessionToken(): Boolean = !TextUtils.isEmpty(BaseKv.token)

    /**
     * 获取 品牌
     *
     * 来源：[Build.BRAND]
     */
    fun getBrand(): String = Build.BRAND

    /**
     * 更新用户信息
     */
    fun updateUserInfo(userInfo: UserInfo) {
      val id = "${userInfo.userId}"
      val kv = BaseKv
      // Any difference from the stored ID sets both change flags on the bean before the new ID is
      // saved.
      if (kv.userId != id) {
        userInfo.isUserAccountChanged = true
        userInfo.isUserIdChanged = true
      }
      kv.userId = id
      kv.avatar = userInfo.avatar ?: ""
      kv.name = userInfo.name ?: ""
      kv.svipEndDate = userInfo.svipEndDate ?: ""
      // Numeric defaults differ by field: -1 for amount, award, adRegTime and adBackDate, 0 for
      // vipStatus and isYoungMode, and "0" for personalize.
      kv.amount = userInfo.amount ?: -1
      kv.award = userInfo.award ?: -1
      kv.vipStatus = userInfo.vipStatus ?: 0
      kv.phone = userInfo.phone ?: ""
      kv.isYoungMode = userInfo.isYoungMode ?: 0
      kv.personalizeDefault = userInfo.personalize ?: "0"
      kv.hasSyncOVUserId = true
      kv.adRegTime = userInfo.adRegTime ?: -1
      kv.adBackDate = userInfo.adBackDate ?: -1
      // BridgeMS receives the same bean after the change flags were set, so it can see
      // isUserAccountChanged.
      BridgeMS.instance?.syncUserInfo(userInfo)
    }

    /**
     * 获取 模型
     *
     * 来源：[Build.MODEL]
     */
    fun getModel(): String = Build.MODEL

    /**
     * 获取 User Agent
     *
     * 来源：[WebSettings.getDefaultUserAgent]
     */
    fun getUserAgent(): String {
      // Guests get an empty string before any WebView call is made.
      if (isGuest()) {
        return ""
      }

      // Catching Throwable turns any failure from WebSettings into an empty string.
      return try {
        val ua = WebSettings.getDefaultUserAgent(AppModule.getApplication())
        return ua
      } catch (_: Throwable) {
        ""
      }
    }

    /**
     * 获取昵称
     */
    fun getNickname(): String {
      val kv = BaseKv
      // An empty channelCode is filled once from getDisplayName; after that it changes only
      // through setDeviceId.
      if (TextUtils.isEmpty(kv.channelCode)) {
        kv.channelCode = getDisplayName()
      }
      return kv.channelCode
    }

    fun isFirstLaunch(): Boolean = !BaseKv.appInitialized

    /**
     * 获取设备 ID
     */
    fun getDeviceIdCompat(): String = getDeviceId()

    fun setDeviceId(deviceId: String?, force: Boolean) {
      // Null or empty input is ignored; without force only an empty channelCode is filled.
      // Example: with channelCode "abc", setDeviceId("x", false) keeps "abc", while force true
      // stores "x".
      if (deviceId.isNullOrEmpty()) {
        return
      }
      if (force || TextUtils.isEmpty(BaseKv.channelCode)) {
        BaseKv.channelCode = deviceId
      }
    }

    /**
     * 获取 应用名称
     *
     * 来源：[R.string.app_name]
     */
    fun getAppName(): String = AppModule.getResources().getString(R.string.app_name)

    /**
     * 获取用户显示 ID
     */
    fun getDisplayUserId(): String {
      // Both branches derive from DeviceUtils.deviceTag but cache it in separate fields,
      // basicUtdidTmp for guests and utdidTmp otherwise.
      return if (isGuest()) {
        getDeviceIdOrOaid()
      } else {
        getCachedId()
      }
    }

    /**
     * 是否游客（未隐私同意）
     */
    fun isGuest(): Boolean = !isPrivacyAgreed()

    /**
     * 是否已登录（账号绑定了手机号）
     */
    fun isLogin(): Boolean = BaseKv.phone.isNotEmpty()

    /**
     * 获取 显示 名称
     *
     * 依次取 TT、KS 渠道 ID，均为空时返回设备 ID
     */
    fun getDisplayName(): String {
      val kv = BaseKv
      val ttChannelId = kv.ttChannelId
      // Priority is TT channel ID, then KS channel ID, then the device ID, taking the first
      // non-empty one.
      if (ttChannelId.isNotEmpty()) {
        return ttChannelId
      }
      val ksChannelId = kv.ksChannelId
      if (ksChannelId.isNotEmpty()) {
        return ksChannelId
      }
      return getDeviceId()
    }

    fun getUserIdText(): String {
      return if (isGuest()){
        "ID: 游客" + BaseKv.userId
      } else {
        "ID: " + BaseKv.userId
      }
    }

    /**
     * 未同意隐私政策时按游客处理
     */
    fun isPrivacyAgreed(): Boolean {
      // A missing privacy service counts as not agreed, so the user is treated as a guest.
      return IAgreePrivacyPolicy.instance?.isAgreed() == true
    }

    /**
     * 获取 制造 商
     *
     * 来源：[Build.MANUFACTURER]
     */
    fun getManufacturer(): String = Build.MANUFACTURER

    /**
     * 获取 跟踪 版本
     *
     * 来源：[BBaseTrack.getSessionId]
     */
    fun getTrackVersion(): String = BBaseTrack.instance?.getSessionId() ?: ""

    /**
     * 是否已订阅（vipStatus==1）
     */
    fun isSubscribed(): Boolean = BaseKv.vipStatus == 1

    /**
     * 获取 推送 图标
     *
     * 来源：[R.drawable.push]
     */
    fun getPushIcon(): Int = R.drawable.push

    /**
     * 是否需要登录（强制登录开关且无会话 Token）
     */
    fun needsLogin(): Boolean = !hasSessionToken() && BaseKv.forceLogin

    fun getDeviceIdOrOaid(): String {
      val kv = BaseKv
      // Same lazy fill as getCachedId, but stored in basicUtdidTmp.
      if (!kv.basicUtdidTmp.isBlank()) {
        return kv.basicUtdidTmp
      }
      kv.basicUtdidTmp = DeviceUtils.deviceTag
      return kv.basicUtdidTmp
    }
  }
}
