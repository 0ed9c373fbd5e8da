package sidesheet;

import androidx.annotation.NonNull;

/**
 * 状态控制接口
 *
 * @param <C> 监听器泛型
 */
public interface StateController<C extends ViewDragListener> {

  /** 设置抽屉的状态
   *
   * @param state 目标状态
   */
  void setState(int state);

  /**
   * @return 当前状态
   */
  int getState();

  /**
   *  设置拖动监听
   */
  void setDragCallback(@NonNull C dragCallback);

}
