/*
 * Runs once per second on the Timer's thread. In the night hour ranges it zeroes, saves and stops
 * the count. At the limit it saves and stops. Otherwise it adds one second.
 */
package app.teenager2

import app.bottombar.BottomBarService
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.DateUtils
import java.util.TimerTask

class TeenagerTimerTask : TimerTask() {
    override fun run() {

        if (DateUtils.isInHourRange(22, 24) || DateUtils.isInHourRange(0, 6)) {
            TeenagerModeManager.stopAndSave(true)
            BottomBarService.service.observeHidden().post(true)
            return
        }
        // The check comes before the increment: resuming at 2390 of 2400 gives ten increments, and
        // the eleventh tick stops.
        if (TeenagerModeManager.usedSeconds >= TeenagerModeManager.limitSeconds) {
            BottomBarService.service.observeVisible().post(true)
            TeenagerModeManager.stopAndSave()
            return
        }
        Logger2.log("TEENAGER_TIMER", TeenagerModeManager.usedSeconds.toString())
        TeenagerModeManager.usedSeconds += 1
    }
}
