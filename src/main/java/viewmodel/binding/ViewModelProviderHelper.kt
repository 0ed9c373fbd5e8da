package viewmodel.binding

import androidx.lifecycle.ViewModelStoreOwner
import com.dz.business.base.vm.ComponentVM
import com.dz.platform.common.base.ui.component.UIComponent
import util.ActivityHelper

/**
 * Builds a new instance on every call. Returns null when the host activity is not a ViewModelStoreOwner.
 */
fun <T : UIComponent<*, *>, V : ComponentVM> T.getOrCreateViewModel(
    vmClass: Class<V>
): V? {
    val activity = ActivityHelper.getActivity(getComponentView())
    if (activity is ViewModelStoreOwner) {
        // newInstance requires a public no-argument constructor.
        val vm = vmClass.newInstance()
        vm.viewLabel = getActivityPageId()
        vm.viewTag = getUiId()
        vm.viewRId = getActivityPageId()
        return vm;
    }
    return null;
}
