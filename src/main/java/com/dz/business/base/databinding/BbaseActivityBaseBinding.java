/*
 * Binds the bbase_activity_base layout to a typed object whose only field is its root frame
 * layout, contentRoot. The short static overloads fill in DataBindingUtil's default component and
 * pass on to the component-taking overloads. Those overloads either inflate the layout id through
 * ViewDataBinding.inflateInternal or look up a binding for a view that already exists.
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
import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class BbaseActivityBaseBinding extends ViewDataBinding {
  /**
   * Root view of the layout, handed in by the concrete subclass's constructor and final, so it
   * can't be replaced after binding.
   */
  @NonNull
  public final DzFrameLayout contentRoot;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this package passes 0, as
   * the layout has no observable fields.
   */
  public BbaseActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
  }

  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseActivityBaseBinding>inflateInternal(inflater, R.layout.bbase_activity_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BbaseActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent (root null, attachToRoot false) the view comes back detached, so the caller
    // has to add it to a parent itself.
    return ViewDataBinding.<BbaseActivityBaseBinding>inflateInternal(inflater, R.layout.bbase_activity_base, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BbaseActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view must be the root of
    // bbase_activity_base or the cast fails.
    return (BbaseActivityBaseBinding)bind(component, view, R.layout.bbase_activity_base);
  }
}
