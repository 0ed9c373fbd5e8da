package provider

import androidx.fragment.app.Fragment
import app.event2.FragmentHost
import com.dz.business.store.ui.page.StoreFragment

/**
 * The store module's tab page, as StoreModule registers it for FragmentHost.
 */
class ActivityTracker2 : FragmentHost {
    override fun getFragment(): Fragment = StoreFragment()
}
