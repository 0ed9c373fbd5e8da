/*
 * Feeds ViewPager2 pages from a fragment list: the count is the list size, and each position
 * returns the stored fragment itself.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    fragmentActivity: FragmentActivity,
    @JvmField var fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Position must be within the list's range.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
