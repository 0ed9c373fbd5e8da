package viewmodel.binding

import androidx.lifecycle.MIL_2
import com.dz.business.base.vm.ComponentVM
import com.dz.platform.common.base.ui.component.UIComponent
import util.ActivityHelper

/**
 * Builds a new instance on every call. Returns null when the host activity is not an MIL_2.
 */
fun <T : UIComponent<*, *>, V : ComponentVM> T.getOrCreateViewModel(
    vmClass: Class<V>
): V? {
    val activity = ActivityHelper.getActivity(this)
    if (activity is MIL_2) {
        // newInstance requires a public no-argument constructor.
        val vm = vmClass.newInstance()
        vm.setActivityPageId(activityPageId)
        vm.setUiId(uiId)
        vm.setPageId(activityPageId)
        return vm;
    }
    return null;
}
