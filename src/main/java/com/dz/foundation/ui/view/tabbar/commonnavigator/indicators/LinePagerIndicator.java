/*
 * Draws the tab indicator line, working out its rectangle again on every pager scroll.
 * CommonNavigator passes the titles' bounds through onPositionDataProvide; onPageScrolled takes
 * the bounds of the current and next titles, works out the line's edges for each by mode, blends
 * them by the scroll offset, puts the line at the bottom of the view, sets the colour or gradient
 * and invalidates, so onDraw only paints lineRect.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import java.util.List;

import navigator.IPagerIndicator;
import tabbar.ColorEvaluator;
import tabbar.PositionData;
import tabbar.PositionDataHelper;

/**
 * Rounded line at the bottom of the tab bar that slides from title to title with the pager.
 * Width by mode: MODE_MATCH_EDGE the title's width, MODE_WRAP_CONTENT the title's measured width
 * around its centre, MODE_EXACTLY lineWidth around its centre. Colour by colorMode: 0 one solid
 * colour (blended between titles from colors), 1 a left-to-right gradient of gradientColors.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode;
    private int colorMode;
    private float yOffset;
    private float lineHeight;
    private float xOffset;
    private float lineWidth;
    private float roundRadius;
    private int[] colors;
    private int[] gradientColors;

    /**
     * Its colour or shader is chosen in onPageScrolled, not in onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positionDataList;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        // Example: at density 2 the line defaults to 6 px high and, in MODE_EXACTLY, 20 px wide.
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until onPageScrolled has run with position data, lineRect stays all zero and nothing
        // shows.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // There are no bounds until CommonNavigator's first layout hands them over.
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        if (colorMode == 0 && colors != null && colors.length > 0) {
            // Example: colours {A, B} at position 2 blend A into B; Math.abs keeps a negative
            // position from giving a negative index. The shader is cleared so the solid colour is
            // not hidden by an earlier gradient.
            int currentColor = colors[Math.abs(position) % colors.length];
            int nextColor = colors[Math.abs(position + 1) % colors.length];
            paint.setShader(null);
            paint.setColor(ColorEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        // Bounds for position + 1 are asked for even at the last title.
        PositionData current = PositionDataHelper.getOrExtrapolate(positionDataList, position);
        PositionData next = PositionDataHelper.getOrExtrapolate(positionDataList, position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mode == MODE_MATCH_EDGE) {
            // xOffset moves both ends inward: a title from 100 to 200 with xOffset 10 gives a line
            // from 110 to 190.
            leftX = current.left + xOffset;
            nextLeftX = next.left + xOffset;
            rightX = current.right - xOffset;
            nextRightX = next.right - xOffset;
        } else if (mode == MODE_WRAP_CONTENT) {
            // Width here is the measured text from CommonNavigator, so a text title centred at 150
            // with width 60 gives 120 to 180 when xOffset is 0.
            leftX = current.getXCenter() - current.width / 2f + xOffset;
            nextLeftX = next.getXCenter() - next.width / 2f + xOffset;
            rightX = current.getXCenter() + current.width / 2f - xOffset;
            nextRightX = next.getXCenter() + next.width / 2f - xOffset;
        } else {
            // In this mode xOffset is not applied.
            leftX = current.getXCenter() - lineWidth / 2;
            nextLeftX = next.getXCenter() - lineWidth / 2;
            rightX = current.getXCenter() + lineWidth / 2;
            nextRightX = next.getXCenter() + lineWidth / 2;
        }
        // Example: left 110 moving to 210 at offset 0.25 gives 135.
        lineRect.left = leftX + (nextLeftX - leftX) * positionOffset;
        lineRect.right = rightX + (nextRightX - rightX) * positionOffset;
        // Example: view height 48, lineHeight 6 and yOffset 4 give top 38 and bottom 44.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        // The gradient is rebuilt each time because it spans the line's current ends; it needs at
        // least two colours, and with fewer the paint keeps whatever it had before.
        if (colorMode == 1 && gradientColors != null && gradientColors.length > 1) {
            paint.setShader(new LinearGradient(lineRect.left, 0, lineRect.right, 0,
                    gradientColors, null, Shader.TileMode.CLAMP));
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The reference is kept, so CommonNavigator's refills of the same list show up on the next
        // scroll.
        positionDataList = dataList;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            // Only the three MODE_ constants are accepted.
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public int getColorMode() {
        return colorMode;
    }

    public void setColorMode(int colorMode) {
        // Not checked: a value other than 0 or 1 leaves the paint as it is when onPageScrolled
        // runs.
        this.colorMode = colorMode;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
    }
}
