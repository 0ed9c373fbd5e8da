package adapt

import android.app.Activity
import me.jessyan.autosize.AutoAdaptStrategy
import me.jessyan.autosize.AutoSize

/**
 * 适配策略: every page is adapted to the design width (AutoSize's global density conversion).
 */
class AppAutoAdaptStrategy : AutoAdaptStrategy {
    override fun applyAdapt(target: Any?, activity: Activity?) {
        activity ?: return
        AutoSize.autoConvertDensityOfGlobal(activity)
    }
}
