/*
 * Callback contract for an indicator that receives page-scroll position, selection and
 * scroll-state events, plus notifications when it is attached to or detached from a
 * MagicIndicator.
 */
package tabbar;

public interface IndicatorCallback
{
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * 此指示器被添加到 MagicIndicator 时，调用
     */
    void onAttachToMagicIndicator();

    /**
     * 此指示器被从 MagicIndicator 上移除时，调用
     */
    void onDetachFromMagicIndicator();
}
