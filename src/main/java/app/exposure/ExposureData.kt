/*
 * Carries an optional event name, JSON properties and typed config, with value-based equality over
 * all three fields.
 */
package app.exposure

import org.json.JSONObject

class ExposureData<Config : ExposureConfig>(
    private val eventName: String? = null,
    private val properties: JSONObject? = null,
    private var config: Config? = null,
){

    fun getConfig(): Config? {
        return config
    }

    /**
     * Casting to the star-projected type ignores Config. Two instances with different type
     * arguments but equal field values therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExposureData<*>) return false

        if (eventName != other.eventName) return false
        if (properties != other.properties) return false
        if (config != other.config) return false

        return true
    }

    /**
     * Each null field counts as 0, and the fields are folded with 31 to match equals. For example,
     * with name hash h and both other fields null, the result is h*31*31.
     */
    override fun hashCode(): Int {
        var result = eventName?.hashCode() ?: 0
        result = result * 31 + (properties?.hashCode() ?: 0)
        result = result * 31 + (config?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewExposureData(eventName=$eventName, properties=$properties, config=$config)"
    }

    fun getProperties(): JSONObject? {
        return properties
    }

    fun getEventName(): String? {
        return eventName
    }
}
