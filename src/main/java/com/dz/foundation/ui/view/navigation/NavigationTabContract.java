/*
 * Operations a bottom-bar tab view supports. They cover state switching with the tab's data, icon,
 * label and text color setup, and showing or hiding a bubble and a new-message dot.
 * BottomBarLayout drives its tabs only through this type.
 */
package com.dz.foundation.ui.view.navigation;

public interface NavigationTabContract {

    void hideBubble();

    void hideNewMessage();

    void select(BottomBarLayout.TabItemBean tabData);


    void setShowMessageAlways(boolean showMessageAlways);

    /**
     * tab的图标
     */
    void setTabIconRes(int iconResUnselect, int iconResSelect);

    /**
     * tab文字的状态颜色
     */
    void setTabStateColorRes(int colorResUnSelect, int colorResSelect);

    void setTabText(String text);

    void showBubble(String bubbleMsg);

    void showNewMessage();

    void unSelect(BottomBarLayout.TabItemBean tabData);


    void showNewMessage(String tipText);
}
