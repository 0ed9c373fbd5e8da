package navigator;

import java.util.List;

import tabbar.PositionData;

/**
 * The indicator of a pager navigator (the line under the selected title): told the titles'
 * positions after layout and the pager's scroll.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
