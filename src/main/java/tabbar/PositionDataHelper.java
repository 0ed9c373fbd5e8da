/*
 * Returns the stored entry for an in-range index, otherwise builds one extrapolated from the
 * nearest end of the list.
 */
package tabbar;

import java.util.List;

public class PositionDataHelper
{
    public static PositionData getOrExtrapolate(List<PositionData> positionDataList, int index)
    {
        if (index >= 0 && index <= positionDataList.size() - 1)
        {
            return positionDataList.get(index);
        } else
        {
            PositionData referenceData;
            PositionData extrapolatedData = new PositionData();
            int offset;

            // An empty list sends every index here, and get(0) then throws.
            if (index < 0)
            {
                offset = index;
                referenceData = positionDataList.get(0);
            } else
            {
                // Offset counts steps past the last entry: with 4 entries, index 5 gives 5 - 4 + 1
                // = 2.
                offset = index - positionDataList.size() + 1;
                referenceData = positionDataList.get(positionDataList.size() - 1);
            }

            // Each coordinate shifts by offset whole widths of the reference: index -2 against a
            // first entry spanning left 0 to right 100 gives left -200 and right -100.
            extrapolatedData.left = referenceData.left + offset * referenceData.getWidth();
            extrapolatedData.width = referenceData.width;
            extrapolatedData.right = referenceData.right + offset * referenceData.getWidth();
            extrapolatedData.height = referenceData.height;
            extrapolatedData.top = referenceData.top + offset * referenceData.getWidth();
            extrapolatedData.xOffset = referenceData.xOffset;
            extrapolatedData.bottom = referenceData.bottom + offset * referenceData.getWidth();
            extrapolatedData.yOffset = referenceData.yOffset;
            return extrapolatedData;
        }
    }
}
