/*
 * Feeds ViewPager2 from a fixed list of fragments.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A [FragmentStateAdapter] over a list of fragments.
 */
class FragmentListAdapter(
    fragment: Fragment,
    var fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    /**
     * Returns the stored instance itself instead of building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
