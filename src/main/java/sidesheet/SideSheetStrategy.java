/*
 * Supplies SideSheetBehavior with right-edge geometry: the expanded and hidden offsets, the slide
 * fraction, margins, and the state to snap to when a drag is released. Offsets come from the
 * behavior's accessors. getTargetState combines the release velocity with isDraggedPastThreshold,
 * isSwipingOut and isPastHalfway, and settleView asks the behavior's ViewDragHelper to move the
 * child to the chosen state's left edge.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** {@link SideSheetBehavior} 底层 view 拖拽逻辑策略 */
public final class SideSheetStrategy extends SideSheetStrategyBase {

  public final SideSheetBehavior<? extends View> sheetBehavior;

  public SideSheetStrategy(SideSheetBehavior<? extends View> sheetBehavior) {
    this.sheetBehavior = sheetBehavior;
  }

  @Override
  public int getCollapsedOffset() {
    // The collapsed offset is fixed at 0.
    return 0;
  }

  @Override
  public int getExpandedOffset() {
    return sheetBehavior.mb1q();
  }

  @Override
  public int getHiddenOffset() {
    // Clamped at zero so the hidden offset is never negative.
    return Math.max(0, getExpandedOffset() - sheetBehavior.hRUq() - sheetBehavior.lZ7b());
  }

  @Override
  public float calculateSlideOffset(int left) {
    float expandedOffset = getExpandedOffset();
    // Gives 0 at the expanded offset and 1 at the hidden one; e.g. expanded 300, hidden 100 and
    // left 200 give (300 - 200) / (300 - 100) = 0.5.
    return (expandedOffset - left) / (expandedOffset - getHiddenOffset());
  }

  @Override
  public int getChildMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.rightMargin;
  }

  @Override
  public void applyMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int childSize, int outerOffset) {
    int expandedOffset = sheetBehavior.mb1q();
    // The margin is set only when the child fits; it fills the remaining space, e.g. expanded 400
    // and child 300 give 100, and a wider child leaves the margin unchanged.
    if (childSize <= expandedOffset) {
      marginLayoutParams.rightMargin = expandedOffset - childSize;
    }
  }

  @Override
  public <V extends View> int calculateViewOffset(@NonNull V view) {
    return view.getLeft() - sheetBehavior.lZ7b();
  }

  /**
   * 根据速度和位置确定视图的目标状态，返回 {@code SideSheetBehavior#STATE_EXPANDED}
   * 或 {@code SideSheetBehavior#STATE_HIDDEN}。
   */
  @Override
  public int getTargetState(View child, float xvel, float yvel) {
    // 如果我们向左拉，我们将打开。否则这是一次侧面滑动或拖动，所以我们需要确保 sidesheet在滑动之前越过超过半的位置，否则他会折叠到屏幕右边缘（以关闭）。
    if (xvel < 0) {
      return SideSheetBehavior.STATE_EXPANDED;
    }

    boolean draggedPastThreshold = isDraggedPastThreshold(child, xvel);
    if (draggedPastThreshold) {
      if (isSwipingOut(xvel, yvel) || isPastHalfway(child)) {
        return SideSheetBehavior.STATE_HIDDEN;
      }
      return SideSheetBehavior.STATE_EXPANDED;
    } else if (xvel == 0.0F || !VelocityUtils.isHorizontalDominant(xvel, yvel)) {
      int currentLeft = child.getLeft();

      // Ties go to hidden because the comparison below is strict; e.g. expanded 300, hidden 100
      // and left 200 give 100 and 100, so STATE_HIDDEN.
      int closestDistanceToHidden = Math.abs(currentLeft - getHiddenOffset());
      int closestDistanceToExpanded = Math.abs(currentLeft - getExpandedOffset());

      // Being nearer the expanded offset returns expanded, so the snap goes to the nearer offset.
      if (closestDistanceToExpanded < closestDistanceToHidden) {
        return SideSheetBehavior.STATE_EXPANDED;
      }
    }

    // Also reached by a mostly horizontal rightward release that is not past the threshold.
    return SideSheetBehavior.STATE_HIDDEN;
  }

  public boolean isDraggedPastThreshold(View child, float xvel) {
    // Projects the right edge by velocity times sheetBehavior.BDv7() and compares its absolute
    // value with OO5A().
    return Math.abs(child.getRight() + (xvel * sheetBehavior.BDv7()))
        > sheetBehavior.OO5A();
  }

  public final boolean isSwipingOut(float xvel, float yvel) {
    // Needs horizontal dominance and a vertical velocity above XbZf().
    return VelocityUtils.isHorizontalDominant(xvel, yvel)
        && yvel > sheetBehavior.XbZf();
  }

  public final boolean isPastHalfway(View child) {
    // Midpoint between expanded and hidden. For example, expanded 300 and hidden 100 give
    // 200, so any left above 200 counts as past halfway.
    int hiddenAndExpandedDiff = (getExpandedOffset() + getHiddenOffset()) / 2;
    return child.getLeft() > hiddenAndExpandedDiff;
  }

  @Override
  public boolean settleView(View child, int state, boolean settleForXAxis) {
    // The behavior maps the target state to a left position, and the child keeps its current top.
    int left = sheetBehavior.kYrE(state);
    ViewDragHelper viewDragHelper = sheetBehavior.cvkS();
    // Returns false when the behavior has no ViewDragHelper; settleForXAxis picks U0P with the
    // target position, otherwise HXE with the child.
    return viewDragHelper != null
        && (settleForXAxis
            ? viewDragHelper.U0P(left, child.getTop())
            : viewDragHelper.HXE(child, left, child.getTop()));
  }
}
