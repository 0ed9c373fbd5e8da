package app.teenager2

import app.bottombar.BottomBarService
import com.dz.foundation.base.utils.Logger2
import com.dz.foundation.base.utils.QuietHours
import java.util.TimerTask

class TeenagerTimerTask : TimerTask() {
    override fun run() {

        val quietHoursService2 = QuietHours
        if (quietHoursService2.isInRange(22, 24) || quietHoursService2.isInRange(0, 6)) {
            // Passing true resets the count to zero before saving.
            TeenagerModeManager.stopAndSave(true)
            BottomBarService.service.observeHidden().value = true
            return
        }
        // Checked before incrementing, so the count stops exactly at the limit.
        if (TeenagerModeManager.usedSeconds >= TeenagerModeManager.limitSeconds) {
            BottomBarService.service.observeVisible().value = true
            TeenagerModeManager.stopAndSave()
            return
        }
        Logger2.log("TEENAGER_TIMER", TeenagerModeManager.usedSeconds.toString())
        // Runs on the Timer thread, once a second, while the timer is active.
        TeenagerModeManager.usedSeconds += 1
    }
}
