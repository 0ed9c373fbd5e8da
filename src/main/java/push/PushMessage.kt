package push

import org.json.JSONObject

/**
 * A pushed message as a push channel hands it over (the "param" JSON of the notification): its
 * type (the action it opens), that action's parameter, and the push and job ids it is reported
 * under.
 */
class PushMessage {
    private var type: String? = null
    private var param: String? = null
    private var pushId: String? = null
    private var jobId: String? = null

    /**
     * Reads the message's fields; with replace, a field the JSON lacks is cleared, otherwise it
     * keeps its value.
     */
    fun load(json: JSONObject, replace: Boolean) {
        fun read(key: String, old: String?) = json.opt(key)?.toString() ?: if (replace) null else old
        type = read("type", type)
        param = read("param", param)
        pushId = read("pushId", pushId)
        jobId = read("jobId", jobId)
    }

    fun getType(): String? = type

    fun getParam(): String? = param

    fun getPushId(): String? = pushId

    fun getJobId(): String? = jobId
}
