/*
 * Abstract binding for teenager_enter_teenager_mode_activity that exposes its TeenagerModeComp
 * child as teenagerMode. The inflate overloads build the views through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view, each with
 * DataBindingUtil.getDefaultComponent(). The library picks the concrete class by layout id.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

/**
 * Binding for teenager_enter_teenager_mode_activity, as the data binding compiler generates it: the views that have ids.
 */
public abstract class TeenagerEnterTeenagerModeActivityBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from slot 1 of the mapped views.
   */
  @NonNull
  public final com.dz.business.teenager.ui.compoment.TeenagerModeComp teenagerMode;

  protected TeenagerEnterTeenagerModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.business.teenager.ui.compoment.TeenagerModeComp teenagerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagerMode = teenagerMode;
  }

  @NonNull
  public static TeenagerEnterTeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the views are added to root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.<TeenagerEnterTeenagerModeActivityBinding>inflateInternal(inflater, R.layout.teenager_enter_teenager_mode_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerEnterTeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TeenagerEnterTeenagerModeActivityBinding>inflateInternal(inflater, R.layout.teenager_enter_teenager_mode_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeenagerEnterTeenagerModeActivityBinding bind(@NonNull View view) {
    // A view not inflated from this layout fails the module mapper's tag check.
    return (TeenagerEnterTeenagerModeActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_enter_teenager_mode_activity);
  }
}
