/*
 * Draws text with an outline by pairing this view with a second TextView built from the same
 * attributes. That inner view paints the text with FILL_AND_STROKE in strokeColor, and onDraw then
 * lets this view draw its normal text on top. onMeasure copies the current text into the inner
 * view and sizes both to the text width plus padding and stroke width. onLayout and
 * setLayoutParams give the inner view the same bounds.
 */
package com.dz.foundation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * <pre>
 *     desc   : 描边的TextView
 * </pre>
 */
public class StrokeTextView extends DzTextView {
    public TextPaint textPaint;
    public TextView textView = null;

    public int strokeColor;
    public float strokeWidth;


    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inner view is never added to a parent; it is measured, laid out and drawn only by
        // the overrides below.
        textView = new TextView(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.StrokeTextView);

        strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, 16777215);
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_strokeWidth, 0f);
        a.recycle();
        // Must run after the attributes are read, because it applies strokeWidth and strokeColor
        // to the inner paint.
        doInit();
    }

    public void doInit() {

        //获得TextView的中的Paint对象
        textPaint = textView.getPaint();
        //设置描边的线的宽度
        textPaint.setStrokeWidth(strokeWidth);
        // FILL_AND_STROKE thickens the inner glyphs by the stroke width, so they stick out around
        // the text drawn on top as an outline.
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint.setAntiAlias(true);
        //描边的端点和拐角为圆角
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        //设置描边颜色
        textView.setTextColor(strokeColor);
        // Gravity is copied only once here.
        textView.setGravity(getGravity());

    }

    @Override
    public void onDraw(Canvas canvas) {
        //先绘制描边层，再由父类在其上绘制文字
        textView.draw(canvas);
        // The outline has to be drawn first; swapping the order would cover the real text with the
        // thicker stroke layer.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        textView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence contentText = textView.getText();
        // Keeps the inner copy in step with this view's text before measuring, and requests a
        // redraw when it changed.
        if (contentText == null || !contentText.equals(getText())) {
            textView.setText(getText());
            postInvalidate();
        }
        // Example: text measuring 100 px with 8 px left and right padding and a 4 px stroke gives
        // 120, forced as an EXACTLY width, so the given width spec is ignored.
        int w = (int) (textPaint.measureText(textView.getText().toString())
                + getPaddingLeft() + getPaddingRight()
                + strokeWidth);
        int widthSize = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthSize, heightMeasureSpec);
        //重新设置TextView的宽高
        textView.measure(widthSize, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        textView.setLayoutParams(params);
    }

    /**
     * 设置描边颜色
     */
    public void setStrokeColor(int color) {
        strokeColor = color;
        textView.setTextColor(color);
        postInvalidate();
    }

    /**
     * 设置线宽
     */
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        // textPaint is the inner view's own paint, so the new width takes effect on its next draw
        // without re-running doInit.
        textPaint.setStrokeWidth(width);
        postInvalidate();
    }
}
