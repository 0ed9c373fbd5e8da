/*
 * ViewPager2 adapter that builds a fragment for each channel tab and gives each tab a stable item
 * id. Ids come from a counter shared by all adapters, so two adapters do not hand out the same id.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dz.business.base.adapter.ChannelTabItem
import com.dz.business.base.ui.ChannelTabFragment

class ChannelTabAdapter(
    val fragment: Fragment,
    var tabs: List<ChannelTabItem>,
    val fragmentFactory : (ChannelTabItem) -> ChannelTabFragment<*, *>
) : FragmentStateAdapter(fragment) {
    private companion object {
        // Shared across adapters so each one gets its own range of item ids
        private var totalIdCounter : Long = 0
    }

    /**
     * Start of the id block this adapter reserved when it was constructed.
     */
    private val baseItemId: Long

    /**
     * Reserves one id per tab present at construction. For example, if the first adapter has 3
     * tabs it gets ids 0–2, and the next adapter starts at 3.
     */
    init {
        baseItemId = totalIdCounter
        totalIdCounter += tabs.size
    }

    /**
     * For example, with a base of 3, position 1 gets id 4.
     */
    override fun getItemId(position: Int): Long {
        return baseItemId + position
    }

    /**
     * FragmentStateAdapter requires containsItem to agree with getItemId once ids are overridden.
     * The range check uses the current itemCount.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemId >= baseItemId && itemId < baseItemId + itemCount
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * The position is written into the tab before the factory runs, so the factory sees it. The
     * tab is then also set on the fragment it returns.
     */
    override fun createFragment(position: Int): Fragment {
        tabs[position].position = position
        val mFragment = fragmentFactory(tabs[position])
        mFragment.channelTabItem = tabs[position]

        return mFragment
    }

}
