/*
 * Turns pager scroll callbacks into per-tab onEnter, onLeave, onSelected and onDeselected events
 * for a NavigatorListener. onPageScrolled reads currentIndex, previousIndex and scrollState but
 * never sets them; switchTo and setScrollState do, so those must be kept current as the pager
 * reports selection and state changes. deselectedMap remembers which tabs were already deselected
 * so repeat notifications are skipped, and scrollPercents holds each tab's leave progress, where 1
 * means fully left and 0 fully entered.
 */
package tabbar;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.viewpager2.widget.ViewPager2;

public class NavigatorHelper
{
    public boolean followTouch;
    public int totalCount;
    public int currentIndex;
    public int previousIndex;
    public int scrollState;
    public float lastScrollOffset;
    public NavigatorListener listener;
    public SparseBooleanArray deselectedMap = new SparseBooleanArray();
    public SparseArray<Float> scrollPercents = new SparseArray<>();

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        int nextPosition;
        // Absolute scroll position, e.g. position 2 with offset 0.3 gives 2.3; comparing it with
        // the previous call gives the direction.
        float currentScrollOffset = position + positionOffset;

        boolean leftToRight = lastScrollOffset <= currentScrollOffset;
        boolean is_scroll_to_select = leftToRight;

        if (scrollState != ViewPager2.SCROLL_STATE_IDLE)
        {
            if (currentScrollOffset == lastScrollOffset)
            {
                return;
            }

            nextPosition = position + 1;
            // Offset 0 while moving forward means the pager has just landed on position from
            // below, so the neighbour to settle is position - 1: e.g. 1.8 then 2.0 leaves tab 1
            // and enters tab 2, both with percent 1.
            if (positionOffset == 0 && leftToRight)
            {
                nextPosition = position - 1;
                is_scroll_to_select = false;
            }

            // Tabs other than the two moving ones that are not yet fully left are forced to 1.0,
            // so only the pair being scrolled keeps partial progress.
            for (int i = 0; i < totalCount; i++)
            {
                if (i == position || i == nextPosition)
                {
                    continue;
                }
                if (scrollPercents.get(i, 0.0f) != 1.0f)
                {
                    leave(i, 1.0f, leftToRight, true);
                }
            }

            // Moving backward, e.g. 2.5 then 2.3 at position 2, leaves tab 3 and enters tab 2 with
            // 1 - 0.3 = 0.7; moving forward to 2.5 instead leaves tab 2 and enters tab 3 with 0.5.
            if (!is_scroll_to_select)
            {
                leave(nextPosition, 1 - positionOffset, leftToRight, false);
                enter(position, 1 - positionOffset, leftToRight, false);
            } else
            {
                leave(position, positionOffset, is_scroll_to_select, false);
                enter(nextPosition, positionOffset, is_scroll_to_select, false);
            }

        } else
        {
            // When idle, every tab except currentIndex is deselected once and forced fully left,
            // then currentIndex is forced fully entered and selected, so the bar settles even
            // where scroll events were skipped.
            for (int i = 0; i < totalCount; i++)
            {
                if (i == currentIndex)
                {
                    continue;
                }
                if (!deselectedMap.get(i))
                {
                    deselect(i);
                }
                if (scrollPercents.get(i, 0.0f).compareTo(1.0f) != 0)
                {
                    leave(i, 1.0f, false, true);
                }
            }
            enter(currentIndex, 1.0f, false, true);
            select(currentIndex);
        }
        lastScrollOffset = currentScrollOffset;
    }

    public void setListener(NavigatorListener listener)
    {
        this.listener = listener;
    }

    /**
     * Clearing the per-tab maps keeps state from a previous tab set from applying to the new
     * indices.
     */
    public void setTotalCount(int count)
    {
        totalCount = count;
        deselectedMap.clear();
        scrollPercents.clear();
    }

    public int getCurrentIndex()
    {
        return currentIndex;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    /**
     * Deselects each other tab not already deselected; select always notifies, even when index was
     * already current.
     */
    public void switchTo(int index)
    {
        previousIndex = currentIndex;
        currentIndex = index;
        select(index);
        for (int i = 0; i < totalCount; i++)
        {
            if (i == currentIndex)
            {
                continue;
            }
            if (!deselectedMap.get(i))
            {
                deselect(i);
            }
        }
    }

    public void setFollowTouch(boolean followTouch)
    {
        this.followTouch = followTouch;
    }

    public int getScrollState()
    {
        return scrollState;
    }

    public void setScrollState(int scrollState)
    {
        this.scrollState = scrollState;
    }

    public final void select(int index)
    {
        if (listener != null)
        {
            listener.onSelected(index, totalCount);
        }
        deselectedMap.put(index, false);
    }

    public final void deselect(int index)
    {
        if (listener != null)
        {
            listener.onDeselected(index, totalCount);
        }
        deselectedMap.put(index, true);
    }

    public final void enter(int index, float percent, boolean leftToRight, boolean forceNotify)
    {
        // Without followTouch, only the current tab, an active drag or a forced call gets an enter
        // notification; scrollPercents stores 1 - percent so it shares leave's scale.
        if (!followTouch && index != currentIndex && scrollState != ViewPager2.SCROLL_STATE_DRAGGING && !forceNotify)
        {
            return;
        }

        if (listener != null)
        {
            listener.onEnter(index, totalCount, percent, leftToRight);
        }
        scrollPercents.put(index, 1 - percent);
    }

    public final void leave(int index, float percent, boolean leftToRight, boolean forceNotify)
    {
        if (!followTouch && index != previousIndex && scrollState != ViewPager2.SCROLL_STATE_DRAGGING)
        {
            // Only neighbours of the current index that are not fully left get notified, unless forced
            if (((index != currentIndex - 1 && index != currentIndex + 1) || scrollPercents.get(index, 0.0f) == 1)
                    && !forceNotify)
            {
                return;
            }
        }
        if (listener != null)
        {
            listener.onLeave(index, totalCount, percent, leftToRight);
        }
        scrollPercents.put(index, percent);
    }

    public interface NavigatorListener
    {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }
}
