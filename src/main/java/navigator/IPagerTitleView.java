package navigator;

/**
 * A tab title of a pager navigator: told when its page is selected, deselected, and how far the
 * pager has scrolled into (enter) or out of (leave) it.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param leavePercent 0..1, how far the pager has moved away from this title's page
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * @param enterPercent 0..1, how far the pager has moved onto this title's page
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
