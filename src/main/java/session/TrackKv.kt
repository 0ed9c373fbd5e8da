package session

import app.kv2.KVStore

/**
 * Key-value storage for the track module.
 */
object TrackKv : KVStore {

    /**
     * Defaults to false, so the clearing step is treated as not yet done on a fresh install.
     */
    var hasClearOldSensorPubProperties: Boolean by createKv("hasClearOldSensorPubProperties", false)

    /**
     * 日志服务器地址(scheme://host[:port])；空时 LogPoster 按测试模式用它内置的地址。
     */
    var logServer: String by createKv("logServer", "")

    /**
     * 神策数据接收地址；空时用 SensorsTracker 内置的地址。
     */
    var sensorsServerUrl: String by createKv("sensorsServerUrl", "")


    /**
     * Storage file name; renaming it loses existing stored values.
     */
    override val name: String
        get() = "com.dz.business.track.data.TrackKV"
}
