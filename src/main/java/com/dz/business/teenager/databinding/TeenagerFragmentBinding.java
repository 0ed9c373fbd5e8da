/*
 * Abstract binding for teenager_fragment that holds its TeenagerModeComp child as teenagerMode.
 * The static inflate overloads go through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view, all with the default component. The library decides which concrete class is
 * built.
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
 * Binding for teenager_fragment, as the data binding compiler generates it: the views that have ids.
 */
public abstract class TeenagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.teenager.ui.compoment.TeenagerModeComp teenagerMode;

  /**
   * The subclass passes 0 for _localFieldCount and passes the view from slot 1.
   */
  protected TeenagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.business.teenager.ui.compoment.TeenagerModeComp teenagerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagerMode = teenagerMode;
  }

  @NonNull
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TeenagerFragmentBinding>inflateInternal(inflater, R.layout.teenager_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's parameters are not applied against any container.
    return ViewDataBinding.<TeenagerFragmentBinding>inflateInternal(inflater, R.layout.teenager_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeenagerFragmentBinding bind(@NonNull View view) {
    // Fails in the module mapper if the view's tag is missing or belongs to another layout.
    return (TeenagerFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_fragment);
  }
}
