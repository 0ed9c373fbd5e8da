/*
 * Shows a horizontal row of star images and, if clicks are allowed, lets the user pick a rating.
 * The constructor reads drawables, sizes and flags from the CommentRatingBarView attributes and
 * builds starCount stars, each with a click handler. setStar repaints the existing stars as fill,
 * half or empty for a given value. The setters only assign fields and do not rebuild existing star
 * views, so count, size and empty-style changes affect only views created later, while drawable
 * changes show on the next setStar call.
 */
package com.dz.foundation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;

/**
 * 评分条
 * <p>
 * 支持半星评分条<br>
 *
 */
public class RatingBarView extends DzLinearLayout {

    public Drawable emptyStarDrawable;
    public Drawable fillStarDrawable;
    public Drawable halfStarDrawable;
    public float starImageSize;
    public float starImageWidth;
    public float starImageHeight;
    public float starImagePadding;
    public int starCount;
    public OnRatingChangeListener ratingListener;
    public boolean clickable;//评分条是否可点击
    public boolean halfStart;//半星评分条
    /**
     * In half-star mode the parity picks the value: odd gives index + 0.5 and even gives index +
     * 1. The count starts at 1, so the first tap gives a half star, and it is advanced only when a
     * listener is set.
     */
    public int clickCount = 1;//点击次数
    /**
     * Always true in the constructor, so every star starts with the empty drawable until setStar
     * paints it.
     */
    public boolean emptyStyle = true;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOrientation(HORIZONTAL);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CommentRatingBarView);

        halfStarDrawable = a.getDrawable(R.styleable.CommentRatingBarView_starHalf);
        emptyStarDrawable = a.getDrawable(R.styleable.CommentRatingBarView_starEmpty);
        fillStarDrawable = a.getDrawable(R.styleable.CommentRatingBarView_starFill);
        starImageSize = a.getDimension(R.styleable.CommentRatingBarView_starImageSize, 120);
        starImageWidth = a.getDimension(R.styleable.CommentRatingBarView_starImageWidth, 60);
        starImageHeight = a.getDimension(R.styleable.CommentRatingBarView_starImageHeight, 120);
        starImagePadding = a.getDimension(R.styleable.CommentRatingBarView_starImagePadding, 15);
        starCount = a.getInteger(R.styleable.CommentRatingBarView_starCount, 5);
        clickable = a.getBoolean(R.styleable.CommentRatingBarView_clickable, true);
        halfStart = a.getBoolean(R.styleable.CommentRatingBarView_halfstart, false);


        // Every star except the last gets extra width for a right-hand gap, so stars are spaced
        // without a trailing gap.
        for (int i = 0; i < starCount; i++) {
            ImageView iv;
            if (i != (starCount - 1)) {
                iv = createStarView(context, emptyStyle, true);
            } else {
                // last star does not need any additional padding
                iv = createStarView(context, emptyStyle, false);
            }

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (clickable) {
                        if (halfStart) {
                            // Example: with clickCount 1, tapping the third star (index 2) shows
                            // 2.5 and reports 2.5, and clickCount becomes 2; tapping it again
                            // shows and reports 3.
                            if ((clickCount % 2) == 0) {
                                RatingBarView.this.setStar(RatingBarView.this.indexOfChild(v) + 1);
                            } else {
                                RatingBarView.this.setStar(RatingBarView.this.indexOfChild(v) + 0.5f);
                            }

                            if (ratingListener != null) {
                                if ((clickCount % 2) == 0) {
                                    ratingListener.onRatingChanged(RatingBarView.this.indexOfChild(v) + 1);
                                    clickCount++;
                                } else {
                                    ratingListener.onRatingChanged(RatingBarView.this.indexOfChild(v) + 0.5f);
                                    clickCount++;
                                }
                            }
                        } else {
                            // In full-star mode a tap always selects every star up to and
                            // including the tapped one.
                            RatingBarView.this.setStar(RatingBarView.this.indexOfChild(v) + 1);
                            if (ratingListener != null) {
                                ratingListener.onRatingChanged(RatingBarView.this.indexOfChild(v) + 1);
                            }
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            this.addView(iv);
        }

    }

    /**
     * 创建评分条星星
     *
     * @param context     Context
     * @param emptyStyle  是否为空的样式
     * @param endOfShield 是否在右侧留出间距（最后一个星星不留）
     * @return 创建的View
     */
    public final ImageView createStarView(Context context, boolean emptyStyle, boolean endOfShield) {
        // With the defaults (width 60, padding 15, height 120 px), a padded star is 75 px wide
        // with 15 px right padding, so the drawable still gets 60 px and the padding forms the
        // gap.
        ImageView mStarView = new ImageView(context);
        if (endOfShield) {
            mStarView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(starImageWidth + starImagePadding), Math.round(starImageHeight)));
            mStarView.setPadding(0, 0, Math.round(starImagePadding), 0);
        } else {
            mStarView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(starImageWidth), Math.round(starImageHeight)));
        }
        if (emptyStyle) {
            mStarView.setImageDrawable(emptyStarDrawable);
        } else {
            mStarView.setImageDrawable(fillStarDrawable);
        }

        return mStarView;
    }

    public void setmClickable(boolean mClickable) {
        this.clickable = mClickable;
    }

    public void halfStar(boolean halfStar) {
        this.halfStart = halfStar;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.emptyStarDrawable = starEmptyDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.fillStarDrawable = starFillDrawable;
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.halfStarDrawable = starHalfDrawable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.ratingListener = listener;
    }

    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setStarImageWidth(float starImageWidth) {
        this.starImageWidth = starImageWidth;
    }

    public void setStarImageHeight(float starImageHeight) {
        this.starImageHeight = starImageHeight;
    }

    public void setImagePadding(float padding) {
        this.starImagePadding = padding;
    }

    public void setStar(float rating) {
        // The clamp is to 0..5 whatever starCount is, so with more than five stars the extra ones
        // can never be filled.
        if (rating > 5) {
            rating = 5;
        }

        if (rating < 0) {
            rating = 0;
        }

        int intPart = (int) rating;
        // Subtracting through decimal strings gives the exact fraction, e.g. 3.7f becomes "3.7"
        // minus 3 = 0.7, avoiding float binary error; any fraction above zero shows as a half
        // star.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(rating));
        BigDecimal intBigDecimal = new BigDecimal(Integer.toString(intPart));
        float decimalPart = bigDecimal.subtract(intBigDecimal).floatValue();

        float ratingInt = 0;
        // Caps the filled count at the number of stars that exist.
        if (intPart > starCount) {
            ratingInt = starCount;
        } else {
            ratingInt = intPart;
        }

        if (ratingInt < 0) {
            ratingInt = 0;
        }
        int i = 0;
        for (; i < ratingInt; ++i) {
            ((ImageView) this.getChildAt(i)).setImageDrawable(fillStarDrawable);
        }

        // A half star is drawn only if there is a star left after the full ones. Example: five
        // stars and rating 2.5 gives indices 0 and 1 filled, 2 half, and 3 and 4 empty.
        if (decimalPart > 0 && intPart < starCount) {
            ((ImageView) this.getChildAt(intPart)).setImageDrawable(halfStarDrawable);
            for (int index = starCount - 1; index >= ratingInt + 1; index--) {
                ((ImageView) this.getChildAt(index)).setImageDrawable(emptyStarDrawable);
            }
        } else {
            // With no half star, every star from ratingInt to the end is emptied; for a rating
            // equal to starCount this loop does not run.
            for (int index = starCount - 1; index >= ratingInt; index--) {
                ((ImageView) this.getChildAt(index)).setImageDrawable(emptyStarDrawable);
            }
        }
    }

    /**
     * Receives the same value the click handler passes to setStar: the tapped index plus 1, or
     * plus 0.5 in half-star mode.
     */
    public interface OnRatingChangeListener {
        void onRatingChanged(float ratingCount);
    }
}
