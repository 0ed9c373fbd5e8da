/*
 * Plain holder for one item's edges, size and offsets, with width and horizontal centre derived
 * from left and right.
 */
package tabbar;

public class PositionData
{
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width;
    public int height;
    public int xOffset;
    public int yOffset;

    /**
     * Uses the width derived from right - left, not the width field: left 10 and right 31 give 10
     * + 21 / 2 = 20.
     */
    public int getXCenter()
    {
        return left + getWidth() / 2;
    }

    public int getWidth()
    {
        return right - left;
    }
}
