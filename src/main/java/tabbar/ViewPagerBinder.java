/*
 * Connects a DzTabBar to a ViewPager2 by registering a page change callback that forwards scroll,
 * selection and scroll-state events unchanged to the tab bar.
 */
package tabbar;

import androidx.viewpager2.widget.ViewPager2;

import com.dz.foundation.ui.view.tabbar.DzTabBar;

public class ViewPagerBinder
{
    public static void bindPager(DzTabBar tabBar, ViewPager2 viewPager2)
    {
        // The callback is never unregistered here, so binding the same pair twice forwards every
        // event twice.
        viewPager2.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback()
                {
                    @Override
                    public void onPageScrollStateChanged(int state)
                    {
                        tabBar.onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels)
                    {
                        tabBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position)
                    {
                        tabBar.onPageSelected(position);
                    }
                });

    }
}
