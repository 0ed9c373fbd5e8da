package settings

import app.kv2.KVStore

/**
 * The listening settings kept on the device: the chosen voice (id and title) and speed, the
 * speech id the synthesis asks for, and whether the reading widget was reported.
 */
object VoiceSettings : KVStore {
    override val name: String
        get() = "com.dz.business.reader.data.VoiceSettingsKV"

    val instance: VoiceSettings get() = this

    private var savedVoiceId by createKv("voice_id", "")
    private var savedVoiceTitle by createKv("voice_title", "")
    var speed by createKv("speed", 1.0f)
    var speechId by createKv("speech_id", "")
    private var widgetReportedFlag by createKv("widget_reported", false)
    var active by createKv("active", false)

    /** Auto add to shelf after this many chapters or seconds read (the book-open answer names them). */
    var autoAddNum by createKv("auto_add_num", 3)
    var autoAddShelfTime by createKv("auto_add_shelf_time", 300)

    fun getVoiceId(): String = savedVoiceId
    fun setVoiceId(id: String) { savedVoiceId = id; speechId = id }
    fun setVoiceTitle(title: String) { savedVoiceTitle = title }
    fun saveVoiceId(id: String) = setVoiceId(id)
    fun saveVoiceTitle(title: String) = setVoiceTitle(title)
    fun isActive(): Boolean = active
    fun setWidgetReported(reported: Boolean) { widgetReportedFlag = reported }

    /** How the book is read, for the reading events: listened (2) or read (1). */
    fun readType(): Int = if (active) 2 else 1
}
