/*
 * Renders one bottom-bar tab as a vertical stack, inflated from a layout, holding an icon, a
 * title, a new-message dot and a bubble. Selection is the view's selected state. The setters
 * install a StateListDrawable icon and a ColorStateList text color, both of which resolve against
 * the view's drawable state. The dot shows and hides with a 200 ms scale animation, and
 * showMessageAlways decides whether a selected tab may keep or show it.
 */
package com.dz.foundation.ui.view.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ui.DensityUtils;
import ui.TabStateUtils;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.widget.DzLinearLayout;

public class NavigationTabView extends DzLinearLayout implements NavigationTabContract {
    public ImageView iconView;

    public TextView titleView;

    public TextView dotView;

    public TextView bubbleView;

    /**
     * Resource id read from the tab_icon attribute when the view is inflated from XML; it is 0
     * when the attribute is absent.
     */
    public int tabIconRes;

    /**
     * Label taken from the tab_text attribute and replaced by setTabText.
     */
    public String tabText;

    public int tabStateColorRes;

    /**
     * When true, the new-message dot survives selection and can be shown on the selected tab. When
     * false, select hides the dot and showNewMessage skips the selected tab.
     */
    public boolean showMessageAlways = true;

    public NavigationTabView(Context context) {
        this(context, null);
    }

    public NavigationTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setClipChildren(false);

        // Attributes exist only when the view is inflated from XML. A tab built in code, as
        // BottomBarLayout builds it, keeps the defaults and gets its content from the setters.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.NavigationTabView, 0, 0);
            tabIconRes = a.getResourceId(R.styleable.NavigationTabView_tab_icon, 0);
            tabText = a.getString(R.styleable.NavigationTabView_tab_text);
            tabStateColorRes = a.getResourceId(R.styleable.NavigationTabView_tab_stateColor, 0);
            a.recycle();
        }
        // The four children looked up below must exist in this layout, because the other methods
        // use them without checks.
        LayoutInflater.from(context).inflate(R.layout.dzui_navigation_tab, this);
        bubbleView = this.findViewById(R.id.tvBubble);
        iconView = this.findViewById(R.id.imageView);
        titleView = this.findViewById(R.id.textView);
        dotView = this.findViewById(R.id.textView_dot);
    }

    @Override
    public void hideBubble() {
        bubbleView.setVisibility(GONE);
    }

    @Override
    public void hideNewMessage() {
        // Scaling to zero hides the dot but leaves it VISIBLE, so showNewMessage can scale it back
        // up.
        dotView.animate().scaleX(0).scaleY(0).setDuration(200).start();
    }

    @Override
    public void select(BottomBarLayout.TabItemBean tabData) {
        setSelected(true);
        if (!showMessageAlways) {
            hideNewMessage();
        }
    }

    @Override
    public void setShowMessageAlways(boolean showMessageAlways) {
        this.showMessageAlways = showMessageAlways;
    }


    @Override
    public void setTabIconRes(int iconResId, int selectedIconResId) {
        StateListDrawable tabIcon = TabStateUtils.createStateIconDrawable(getContext(), iconResId, selectedIconResId);
        iconView.setImageDrawable(tabIcon);
    }

    @Override
    public void setTabStateColorRes(int colorResUnSelect, int colorResSelect) {
        // Both resource ids are resolved to colors here, so each must name a color resource.
        ColorStateList colorStateList = TabStateUtils.createStateColorList(ContextCompat.getColor(getContext(), colorResUnSelect), ContextCompat.getColor(getContext(), colorResSelect), colorResSelect, colorResUnSelect);
        titleView.setTextColor(colorStateList);
    }

    @Override
    public void setTabText(String text) {
        tabText = text;
        titleView.setText(tabText);
    }

    @Override
    public void showBubble(String bubbleMsg) {
        // A null or empty message is ignored and leaves the bubble as it was.
        if (!TextUtils.isEmpty(bubbleMsg)) {
            bubbleView.setVisibility(VISIBLE);
            bubbleView.setText(bubbleMsg);
        }
    }

    @Override
    public void showNewMessage() {
        // Delegates to the text variant with no text, which produces the smaller dot size.
        showNewMessage("");
    }


    @Override
    public void unSelect(BottomBarLayout.TabItemBean tabData) {
        setSelected(false);
    }

    @Override
    public void showNewMessage(String text) {
        // A selected tab with showMessageAlways turned off never shows the dot.
        if (isSelected() && !showMessageAlways) {
            return;
        }
        dotView.setVisibility(VISIBLE);
        setTextViewDot(text);
        dotView.animate().scaleX(1).scaleY(1).setDuration(200).start();
    }

    private void setTextViewDot(String text) {
        int height;
        ViewGroup.LayoutParams layoutParams = dotView.getLayoutParams();
        // With text the dot is 15dp, without text 9dp. Width is set equal to height in both cases.
        if (!TextUtils.isEmpty(text)) {
            dotView.setText(text);
            height = DensityUtils.dp(getContext(), 15);
        } else {
            dotView.setText("");
            height = DensityUtils.dp(getContext(), 9);
        }
        layoutParams.height = height;
        layoutParams.width = height;
        dotView.setLayoutParams(layoutParams);
    }
}
