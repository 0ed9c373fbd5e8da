package viewmodel.binding

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dz.business.base.vm.ComponentVM
import com.dz.platform.common.base.ui.component.UIComponent
import util.ActivityHelper

/**
 * The component's ViewModel in its activity's store, keyed by the component's uiId, so each
 * component gets its own and a second call returns the same one. Returns null when the host
 * activity is no ViewModelStoreOwner.
 */
fun <T : UIComponent<*, *>, V : ComponentVM> T.getOrCreateViewModel(
    vmClass: Class<V>
): V? {
    val activity = ActivityHelper.getActivity(this as? View)
    if (activity is ViewModelStoreOwner) {
        // The store's factory requires a public no-argument constructor.
        val vm = ViewModelProvider(activity).get(uiId, vmClass)
        vm.viewLabel = activityPageId
        vm.viewTag = uiId
        vm.viewRId = activityPageId
        return vm;
    }
    return null;
}
