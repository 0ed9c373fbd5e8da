/*
 * Holds per-user settings as properties delegated to createKv, each bound to a fixed key string
 * and a default value, inside the store identified by the name below.
 */
package app.ui.model

import app.kv2.KVStore

object PersonalKV : KVStore {
  override val name: String get() = "com.dz.business.personal.data.PersonalKV"

  /*** 意见反馈权限: true:拒绝， false:同意*/
  var feedbackPermission: Boolean by createKv("dz_permission_denied_feedback", false)

  /*** 在线客服权限1: true:拒绝， false:同意*/
  var onlineServicePermission1: Boolean by createKv("dz_permission_denied_online_service1", false)

  /*** 在线客服权限2: true:拒绝， false:同意*/
  var onlineServicePermission2: Boolean by createKv("dz_permission_denied_online_service2", false)


  /**
   * This is the only Boolean here whose default is true.
   */
  var showAwardUseTip: Boolean by createKv("showAwardUseTip", true)

  var subscribe: Boolean by createKv("subscribe", false)

  var autoPayDesc: String by createKv("autoPayDesc", "")

  /**
   * The key string, not the property name, identifies the stored value, so renaming the property
   * keeps its data.
   */
  var subscribeType: Int by createKv(key = "subscribeType", default = 0)

  // 会员显示样式
  var svipShow: Int by createKv(key = "svipShow", default = 1)

  //隐私选择勾选状态
  var checkPrivacy: Int by createKv(key = "checkPrivacy", default = 0)

  //隐私弹框显示标记
  var privacyPop: Int by createKv(key = "privacyPop", default = 0)

}
