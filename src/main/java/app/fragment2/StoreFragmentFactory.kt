package app.fragment2

import androidx.fragment.app.Fragment

import com.dz.business.store.ui.page.StoreFragment

import app.event2.FragmentHost

/**
 * A Factory which create a store page fragment
 *
 */
class StoreFragmentFactory : FragmentHost {
    /**
     * Returns a new StoreFragment on every call; instances are never reused.
     */
    override fun getFragment(): Fragment {
        return StoreFragment()
    }
}
