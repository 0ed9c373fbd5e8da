/*
 * Declares callbacks for a dragged view's position changes and for its release with horizontal
 * velocity.
 */
package sidesheet;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewDragListener {

  /**
   * 视图位置改变听拖拽
   */
  void onViewPositionChanged(@NonNull View view, int left);

  /** 在视图 受释放监听接口拖动时调用。  */
  void onViewReleased(@NonNull View view, float xvel);
}
