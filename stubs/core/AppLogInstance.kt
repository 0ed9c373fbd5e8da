/*
 * Stands in for the ByteDance AppLog SDK's instance (not served) behind the app's analytics.AppLog
 * API: after initialize it posts each event as JSON to the event path of the config's service
 * hosts (hosts.HostPresets: the app's log server setting); events before then wait in a queue.
 */
package core

import analytics.AppConfig
import analytics.AppLogService
import analytics.EventSender
import analytics.JsonCallback
import analytics.ParamsListener
import android.content.Context
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

class AppLogInstance : AppLogService {
    private var context: Context? = null
    private var config: AppConfig? = null
    private var enabled = true
    private var deviceId: String? = null
    private val session = UUID.randomUUID().toString()
    private val queue = mutableListOf<JSONObject>()
    private var sender: EventSender? = null
    private var paramsListener: ParamsListener? = null
    private var jsonListener: JsonCallback? = null

    override fun initialize(context: Context, config: AppConfig) {
        ConfigGuard.lock(config)
        this.context = context.applicationContext
        this.config = config
        val prefs = context.getSharedPreferences(config.dbName, Context.MODE_PRIVATE)
        deviceId = prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
        AppLogInstances.put(config.tag ?: config.appToken, this)
        synchronized(queue) { queue.toList().also { queue.clear() } }.forEach(::post)
    }

    override fun onEvent(eventName: String, params: JSONObject?) {
        if (!enabled) return
        val event = JSONObject().put("event", eventName).put("params", params ?: JSONObject())
        paramsListener?.onParams(ParamsListener.StringHolder(event.toString()))
        if (config == null) synchronized(queue) { queue += event } else post(event)
    }

    private fun post(event: JSONObject) {
        val cfg = config ?: return
        val hosts = cfg.serviceConfig ?: return
        if (hosts.apiHost.isNullOrEmpty()) return
        event.put("device_id", deviceId).put("session_id", session).put("app_id", cfg.appToken).put("channel", cfg.channel)
        jsonListener?.onJson(event)
        val url = hosts.apiHost + hosts.eventPath
        sender?.let { return it.sendRaw(url, "application/json", event.toString()) }
        Thread {
            runCatching {
                (URL(url).openConnection() as HttpURLConnection).run {
                    requestMethod = "POST"
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    outputStream.use { it.write(event.toString().toByteArray()) }
                    responseCode.also { disconnect() }
                }
            }
        }.start()
    }

    override fun getSessionId() = session
    override fun isRunning() = config != null && enabled
    override fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    override fun setJsonListener(listener: JsonCallback?) { jsonListener = listener }
    override fun setEventSender(sender: EventSender?) { this.sender = sender }
    override fun getContext() = context
    override fun getDeepLinkUrl(): String? = null
    override fun setParamsListener(listener: ParamsListener?) { paramsListener = listener }
    override fun isInitialized() = config != null
    override fun getDbPath(): String? = config?.let { context?.getDatabasePath(it.dbName)?.path }
    override fun getDeviceId() = deviceId
    override fun getJsonListener() = jsonListener
}

/** The AppLog instances by tag. */
object AppLogInstances {
    private val instances = mutableMapOf<String, AppLogService>()

    @JvmStatic
    fun get(tag: String): AppLogService? = instances[tag]

    internal fun put(tag: String, instance: AppLogService) {
        instances[tag] = instance
    }
}

/** Refuses changes to a config that an instance has started with. */
object ConfigGuard {
    private val locked = java.util.Collections.newSetFromMap(java.util.WeakHashMap<AppConfig, Boolean>())

    internal fun lock(config: AppConfig) {
        locked += config
    }

    @JvmStatic
    fun check(config: AppConfig) {
        check(config !in locked) { "the config is in use" }
    }
}

object Utils {
    /** Logs the message when the condition holds, and answers it. */
    @JvmStatic
    fun warnIf(condition: Boolean, message: String): Boolean {
        if (condition) android.util.Log.w("AppLog", message)
        return condition
    }

    @JvmStatic
    fun isEmpty(text: String?) = text.isNullOrEmpty()

    /** The text with every character a file name can't hold replaced by '_'. */
    @JvmStatic
    fun toFileName(text: String?) = (text ?: "").replace(Regex("[^A-Za-z0-9._-]"), "_")
}

/** The SDK's default encryption settings: none to set here. */
class DefaultEncryptConfig : crypto.EncryptConfig

/** The SDK's logger type (the app's config gives none). */
interface Logger
