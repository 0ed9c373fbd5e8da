/*
 * Declares the geometry and settling operations a side-sheet drag strategy must supply;
 * SideSheetStrategy implements them using a SideSheetBehavior's offsets.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

/** SideSheetBehavior 底层 view 拖拽逻辑策略 */
public abstract class SideSheetStrategyBase {

  public abstract int getTargetState(View child, float xvel, float yvel);

  public abstract boolean settleView(View child, int state, boolean settleForXAxis);

  public abstract int getCollapsedOffset();

  public abstract int getExpandedOffset();

  public abstract int getHiddenOffset();

  /**
   * The argument is the view's position along the drag axis; SideSheetStrategy receives a left
   * edge here.
   */
  public abstract float calculateSlideOffset(int top);

  public abstract <V extends View> int calculateViewOffset(V view);

  public abstract int getChildMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

  public abstract void applyMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int childWidth, int incomingFrameWidth);
}
