/*
 * Holds app-wide flags, device identifiers, user account fields and timestamps as properties of
 * one object. Each var is delegated to property(key, default), which BaseKv gets through KvOwner,
 * so reads and writes go through that delegate under the string key instead of a backing field.
 * The key is not always the property name, as lastShowBackgroundPushTime shows. Renaming a
 * property therefore leaves its key alone, but editing a key string changes where the value lives.
 */
package kv

import kvstore.KvOwner

/**
 * As a Kotlin object there is a single instance, and every delegate, default expressions included,
 * is built once, when BaseKv is first accessed.
 */
object BaseKv : KvOwner {

	var isOVUpdate: Boolean by property("isOVUpdate", false)

	var OVUserId: String by property("OVUserId", "")

	var hasSyncOVUserId: Boolean by property("hasSyncOVUserId", false)

	var hasSyncOVBooks: Boolean by property("hasSyncOVBooks", false)

	var hasInitOVUserData: Boolean by property("hasInitOVUserData", false)

	var testHost: String by property("testHost", "")

	var oaid: String by property("oaid", "")

	var utdid: String by property("utdid", "")

	var utdidInited: Boolean by property("utdidInited", false)

	var utdidTmp: String by property("utdidTmp", "")

	var basicUtdidTmp: String by property("basicUtdidTmp", "")

	var channelCode: String by property("channelCode", "")

	var lastYongModelTime: Long by property("lastYongModelTime", 0L)

	var lastPrivacyProtocolTime: Long by property("lastPrivacyProtocolTime", 0L)

	var appInitialized: Boolean by property("appInitialized", false)

	// 用户相关信息
	var userId: String by property("userId", "")

	var token: String by property("token", "")

	var avatar: String by property("avatar", "")

	var name: String by property("name", "")

	var phone: String by property("phone", "")

	var privacyPolicyVersion: String by property("privacyPolicyVersion", "")

	var amount: Int by property("amount", -1)

	var award: Int by property("award", -1)

	var vipStatus: Int by property("vipStatus", 0)

	var svipEndDate: String by property("svipEndDate", "")

	var isYoungMode: Int by property("isYoungMode", 0)

	var teenagerOverTime: Int by property("teenagerOverTime", 0)

	var customerUrl: String by property("customerUrl", "")

	var personalizeDefault: String by property("personalizeDefault", "0")

	var personalizeAd: String by property("personalizeAd", "1")

	var autoPay: Int by property("autoPay", -1)

	var tel: String by property("tel", "400-000-0000")

	var vipTips: String by property("vipTips", "")

	var updateAppName: String by property("updateAppName", "")

	var forceLogin: Boolean by property("forceLogin", false)

	var readerTurnoverType: Int by property("readerTurnoverType", -1)

	var installTime: Long by property("installTime", 0L)

	/**
	 * Its value at the moment BaseKv is initialized becomes the default for oldmchid below,
	 * because the default argument is evaluated once. A later change to mchid does not alter that
	 * default.
	 */
	var mchid: String by property("mchid", "")

	// 默认值取当前的 mchid
	var oldmchid: String by property("oldmchid", mchid)

	var packBookUsed: Boolean by property("packBookUsed", false)

	var backupDomains: String by property("backupDomains", "")

	var ttBookId: String by property("ttBookId", "")

	var ttChannelId: String by property("ttChannelId", "")

	var ksBookId: String by property("ksBookId", "")

	var ksChannelId: String by property("ksChannelId", "")

	var launchNum: Int by property("launchNum", 0)

	var debugMode: Boolean by property("debugMode", false)

	var lastLaunchAppVersion: String by property("lastLaunchAppVersion", "")

	//最近一次打开的书籍信息
	var lastReadBookInfo: String by property("lastReadBookInfo", "")

	//存储最后一次退出的页面
	var lastLeavePage: String by property("lastLeavePage", "")

	var lastLeaveTime: Long by property("lastLeaveTime", -1L)

	var changeChidDate: Long by property("changeChidDate ", -1L)

	//最近一次退到后台的时间
	var lastShowBackgroundPushTime: Long by property("lastAppBackgroundTime", -1L)

	//最近引导登录的时间
	var lastGuideLoginDate: String by property("lastGuideLoginDate", "")

	var lastGuideLoginTime: Long by property("lastGuideLoginTime", -1L)

	var guideLoginTimes: Int by property("guideLoginTimes", 0)

	var agreeBasicPrivacy: Boolean by property("agreeBasicPrivacy", false)

	var adRegTime: Long by property("adRegTime", -1L)

	var adBackDate: Long by property("adBackDate", -1L)

	var mainTabList: String by property("mainTabList", "")

	/**
	 * Overrides the KvOwner member with a fixed fully qualified class-name string that is not
	 * BaseKv's own name in package kv.
	 */
	override fun kvClassName(): String {
		return "com.dz.business.base.data.BBaseKV"
	}
}
