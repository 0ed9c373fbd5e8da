/*
 * Adds an empty onViewCaptured hook; subclasses supply the ViewDragListener callbacks.
 */
package sidesheet;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseDragCallback implements ViewDragListener {

  /** 拖拽的视图 */
  public void onViewCaptured(@NonNull View view) {
  }
}
