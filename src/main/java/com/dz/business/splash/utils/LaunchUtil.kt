/*
 * Works out how the app was launched and turns the launch intent into a deep link for later
 * routing. handleLaunch runs resolveLaunchSource, which gets a link from parseLaunchIntent, stores
 * it in the companion's launchDeepLink and sorts the launch into a source label, firing tracking
 * and job requests along the way. The label is saved in SettingsState and mapped to a numeric code
 * by reportLaunchSource. checkLaunch reads the stored link and label back, so it gives meaningful
 * results only after handleLaunch has run.
 */
package com.dz.business.splash.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.event.ValueListener
import app.settings.SettingsState
import push.PushMessage
import app.trace.SourceTraceManager
import com.dz.business.base.data.bean.PressureApplicationVo
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.shelf.intent.EditStatus
import com.dz.business.base.utils.JsonUtil
import com.dz.business.base.utils.OCPCManager
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.router.Router
import com.dz.platform.common.router.SchemeRouter
import app.request.ApiHolder
import reader.bridge.ReaderNavigator
import shelf.ShelfEditContract
import java.net.URLEncoder
import java.util.HashMap
import org.json.JSONObject

class LaunchUtil {

    companion object {

        /**
         * Shared launch link, empty until resolveLaunchSource runs and replaced on every later
         * call; getLaunchDeepLink and checkLaunch read it.
         */
        private var launchDeepLink = ""

        fun handleLaunch(activity: SplashActivity) {
            val source = resolveLaunchSource(activity)
            SettingsState.setName(source)
            // The label is read back from SettingsState, so the reported code follows whatever
            // SettingsState holds.
            reportLaunchSource(SettingsState.getName())
        }

        fun resolveLaunchSource(activity: SplashActivity): String {
            try {
                launchDeepLink = parseLaunchIntent(activity.intent)
                // The launchFrom query parameter is checked before anything else. Links built by
                // buildPushDeepLink end with launchFrom=push, so vendor push intents land in the
                // first branch. Any other non-empty link, including a raw URI with no launchFrom,
                // counts as "deeplink".
                if (launchDeepLink.isNotEmpty()) {
                    val launchFrom = Uri.parse(launchDeepLink).getQueryParameter("launchFrom")
                    if (TextUtils.equals(launchFrom, "push")) {
                        handlePushTrack()
                        return "push"
                    }
                    if (TextUtils.equals(launchFrom, "widget")) {
                        handleWidgetLaunch(launchDeepLink)
                        return "widget"
                    }
                    if (TextUtils.equals(launchFrom, "local_push")) {
                        handleLocalPushLaunch(launchDeepLink)
                        return "local_push"
                    }
                    if (TextUtils.equals(launchFrom, "shortcut")) {
                        handleShortcutLaunch(launchDeepLink, activity.intent.getStringExtra("shortcut_data"))
                        return "shortcut"
                    }
                    OCPCManager.resetWithUserId(launchDeepLink)
                    return "deeplink"
                }
                // sourceBounds is only checked when no link was found; when it is non-null the
                // launch is labelled "launcher".
                if (activity.intent.sourceBounds != null) {
                    return "launcher"
                }
                val referrer = getReferrer(activity)
                Logger2.log("referrerFrom", "$referrer")
                if (!referrer.isNullOrEmpty()) {
                    Logger2.log("launchUtil", "referrerFrom $referrer")
                    return "third"
                }
            } catch (_: Exception) {
            }
            // Reached when there is no link, no bounds and no referrer, or when any step above
            // threw, for example on malformed push JSON.
            return "other"
        }

        fun handleLocalPushLaunch(pushDeepLink: String) {
            Logger2.log("本地push", "pushDeepLink: $pushDeepLink")
            // Sends the same value 22 as handlePushTrack.
            ValueListener.listener.onValueChanged(22)
            val jobId = Uri.parse(pushDeepLink).getQueryParameter("jobId")
            // A missing jobId is sent as an empty string; type "0" here, where handlePushMessage
            // sends "1".
            ApiHolder.create().fetchJob().withJobIdAndType(jobId ?: "", "0").execute()
        }

        fun handleShortcutLaunch(data: String, intentJsonStr: String?) {
            Logger2.log("shortcut点击", "intent:: $intentJsonStr")
            // Tracking runs only when the shortcut_data extra is present. A parse failure is
            // printed and skipped, and the trace record below is still written.
            if (!intentJsonStr.isNullOrEmpty()) {
                try {
                    val entity = JsonUtil.parseJson<PressureApplicationVo>(
                        intentJsonStr,
                        PressureApplicationVo::class.java,
                    )
                    DzTrackEvents.instance
                        .positionActionEvent()
                        .action(2)
                        .activityId(entity?.operateId)
                        .tacticInfo(entity?.userTacticInfo)
                        .title(entity?.title)
                        .handleScheme(data)
                        .track()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val action = Uri.parse(data).getQueryParameter("action") ?: ""
            // The single action value fills channelId, channelName and contentType alike.
            SourceTraceManager.record(
                SourceNode().apply {
                    origin = "shortcut"
                    channelId = action
                    channelName = action
                    contentType = action
                },
            )
        }

        fun handleWidgetLaunch(data: String) {
            // Missing query parameters become empty strings rather than nulls in the trace node.
            val uri = Uri.parse(data)
            val action = uri.getQueryParameter("action") ?: ""
            val channelId = uri.getQueryParameter("channelId") ?: ""
            val channelName = uri.getQueryParameter("channelName") ?: ""
            SourceTraceManager.record(
                SourceNode().apply {
                    origin = "widget"
                    this.channelId = channelId
                    this.channelName = channelName
                    contentType = action
                },
            )
        }

        /** 提取系统传入的 referrer */
        fun getReferrer(activity: Activity): String? {
            try {
                // Reads the private mReferrer field of Activity by reflection. The result is null
                // when the field holds null and "" on any failure, and the caller treats both as
                // no referrer.
                val activityClass = Class.forName("android.app.Activity")
                val mReferrerField = activityClass.getDeclaredField("mReferrer")
                mReferrerField.isAccessible = true
                val referrer = mReferrerField[activity]
                return referrer?.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        fun parseLaunchIntent(launchIntent: Intent?): String {
            Logger2.log("launchUtil", "initDeeplLink")
            if (launchIntent == null) {
                Logger2.log("launchUtil", "launchIntent==null")
                return ""
            }
            // An intent without data yields "", which makes resolveLaunchSource fall through to
            // its sourceBounds and referrer checks.
            val uri = launchIntent.data ?: return ""
            val schem = uri.scheme
            val host = uri.host

            var deepLink = ""
            if ("openbook" == schem && !TextUtils.isEmpty(host)) {
                val bookId = uri.getQueryParameter("bookId")
                val chapterId = uri.getQueryParameter("chapterId")

                val jsonParam = HashMap<String, Any>()
                jsonParam["bookId"] = bookId ?: ""
                jsonParam["chapterId"] = chapterId ?: ""

                deepLink = SchemeRouter.buildDeepLinkWithParams("reader", jsonParam)
            } else {
                deepLink = parsePushIntent(launchIntent)
            }
            // When neither branch produced a link, the raw data URI is used, so any intent with
            // data gives a non-empty result.
            if (deepLink.isEmpty()) {
                deepLink = uri.toString()
            }
            Logger2.log("launchUtil", "initDeeplLink launchDeepLink=$deepLink")
            return deepLink
        }

        fun parsePushIntent(intent: Intent): String {
            Logger2.log("push接收信息", "intent data = ${intent.data}")
            val data = intent.data ?: return ""
            // The "from" extra wins, and the URI query parameter is only consulted when the extra
            // is empty.
            var from = intent.getStringExtra("from")
            if (TextUtils.isEmpty(from)) {
                from = data.getQueryParameter("from")
            }
            var pushDeepLink = ""
            // hms, honor and vivo deliver the push JSON in the "param" extra, while oppo and
            // xiaomi put it in the URI query. Any other sender gives "".
            if (
                TextUtils.equals(from, "hms") ||
                TextUtils.equals(from, "honor") ||
                TextUtils.equals(from, "vivo")
            ) {
                Logger2.log(
                    "push接收信息 $from",
                    "intent param = ${intent.getStringExtra("param")}",
                )
                pushDeepLink = buildPushDeepLink(intent.getStringExtra("param"))
            } else if (TextUtils.equals(from, "oppo") || TextUtils.equals(from, "xiaomi")) {
                Logger2.log("push接收信息 $from", "data param = ${data.getQueryParameter("param")}")
                pushDeepLink = buildPushDeepLink(data.getQueryParameter("param"))
            }
            Logger2.log("push接收信息", "pushDeepLink = $pushDeepLink")
            return pushDeepLink
        }

        fun buildPushDeepLink(paramJson: String?): String {
            if (paramJson.isNullOrEmpty()) {
                return ""
            }
            // JSONObject throws on malformed JSON. The exception propagates up to the catch in
            // resolveLaunchSource, which yields "other".
            val pushMessage = PushMessage().apply { load(JSONObject(paramJson), true) }
            // The push open event, trace and job request fire here, during parsing, before the
            // launch is classified.
            handlePushMessage(pushMessage)
            val type = pushMessage.getType()
            val param = pushMessage.getParam()
            val paramValue = if (param.isNullOrEmpty()) {
                ""
            } else {
                val encoded = if (type == "web") param else URLEncoder.encode(param, "utf-8")
                "&param=$encoded"
            }
            return "dz://android?action=$type$paramValue&launchFrom=push"
        }

        fun handlePushMessage(pushMessage: PushMessage) {
            DzTrackEvents.instance.hivePushOpenEvent()
                .withPushId(pushMessage.getPushId() ?: "")
                .track()
            SourceTraceManager.record(
                SourceNode().apply {
                    origin = "push"
                    channelId = pushMessage.getType() ?: ""
                    channelName = pushMessage.getType() ?: ""
                    contentType = pushMessage.getType() ?: ""
                },
            )
            // Job type "1" for a remote push, versus "0" in handleLocalPushLaunch.
            ApiHolder.create().fetchJob().withJobIdAndType(
                pushMessage.getJobId() ?: "",
                "1",
            ).execute()
        }

        /** 启动来源对应的上报类型：0 桌面/小组件/快捷方式，1 推送，2 deeplink，3 其他 */
        fun reportLaunchSource(source: String) {
            // local_push, third, other and any unknown label all map to 3.
            SettingsState.setCount(
                when (source) {
                    "deeplink" -> 2
                    "push" -> 1
                    "launcher", "widget", "shortcut" -> 0
                    else -> 3
                },
            )
        }

        /**
         * The parameter shadows the companion field. Returns true when the link should be routed:
         * never for splash, never for a reader link whose bookId equals the navigator token, never
         * when the launch was labelled "deeplink", and otherwise only when
         * SettingsState.isEnabled() is false.
         */
        fun shouldInterceptDeepLink(launchDeepLink: String): Boolean {
            val action = SchemeRouter.getActionFromUrl(launchDeepLink)
            if (TextUtils.equals(action, "splash")) return false
            if (TextUtils.equals(action, "reader")) {
                val uriModel = SchemeRouter.parseUriSafely(launchDeepLink)
                // Building the intent from the parsed JSON params is what exposes bookId for
                // comparison with the token.
                val intent = Router.getInstance().createIntent(action).withJsonParams(uriModel.jsonParam)
                if (intent is ReaderIntent) {
                    val token = ReaderNavigator.holder.navigator.token
                    if (TextUtils.equals(intent.bookId, token)) return false
                }
            }
            if (SettingsState.getName() == "deeplink") return false
            return !SettingsState.isEnabled()
        }

        fun getLaunchDeepLink(): String {
            Logger2.log("launchUtil", "getLaunchDeepLink launchDeepLink=$launchDeepLink")
            return launchDeepLink
        }

         fun checkLaunch() {
            val deepLink = getLaunchDeepLink()
            Logger2.log("launchUtil", "checkLaunch launchDeepLink=$deepLink")
             // When not intercepted, nothing is routed and no edit status is posted.
             if (shouldInterceptDeepLink(deepLink)) {
                 SchemeRouter.routeUrl(deepLink)
                 // Posted only after routing, with the arguments "short" and false.
                 ShelfEditContract.shelfEdit.observeEditStatus().post(EditStatus("short", false))
             }
        }

        fun handlePushTrack() {
            // Same value as handleLocalPushLaunch sends, with no job request.
            ValueListener.listener.onValueChanged(22)
        }
    }
}
