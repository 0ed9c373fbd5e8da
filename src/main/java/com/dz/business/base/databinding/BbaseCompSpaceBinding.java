/*
 * Binds the bbase_comp_space layout, whose single bound view is the DzView field named view. The
 * short static overloads fill in DataBindingUtil's default component and defer to the
 * component-taking overloads. Those overloads inflate the layout id through
 * ViewDataBinding.inflateInternal, or cast the binding the library finds for an existing view.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzView;

public abstract class BbaseCompSpaceBinding extends ViewDataBinding {
  /**
   * The layout's root view, filled from slot 0 of the subclass's bindings array; final once
   * assigned.
   */
  @NonNull
  public final DzView view;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout has no observed field.
   */
  public BbaseCompSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  @NonNull
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<BbaseCompSpaceBinding>inflateInternal(inflater, R.layout.bbase_comp_space, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BbaseCompSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view comes back detached.
    return ViewDataBinding.<BbaseCompSpaceBinding>inflateInternal(inflater, R.layout.bbase_comp_space, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BbaseCompSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of bbase_comp_space, because the layout id decides which
    // binding is built.
    return (BbaseCompSpaceBinding)bind(component, view, R.layout.bbase_comp_space);
  }
}
