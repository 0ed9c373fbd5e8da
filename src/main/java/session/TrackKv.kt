package session

import kv.KvStore

/**
 * Key-value storage for the track module.
 */
object TrackKv : KvStore {

    /**
     * Defaults to false, so the clearing step is treated as not yet done on a fresh install.
     */
    var hasClearOldSensorPubProperties: Boolean by kvProperty("hasClearOldSensorPubProperties", false)


    /**
     * Storage file name; renaming it loses existing stored values.
     */
    override val kvName: String
        get() = "com.dz.business.track.data.TrackKV"
}
