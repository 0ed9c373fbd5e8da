/*
 * Hive event that adds a push id under "push_id".
 */
package com.dz.business.track.events.hive

import app.track2.putParam

class HivePushTE : HiveTE() {
    fun withPushId(pushId: String): HivePushTE {
        putParam("push_id", pushId)
        return this
    }
}
