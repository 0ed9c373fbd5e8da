/*
 * Inflates or binds the bbase_fragment_base layout and exposes its single frame layout as the
 * contentRoot field. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that accept one. Those overloads call inflateInternal with
 * the fragment layout id. The constructor just stores the frame layout given by the concrete
 * subclass.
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

public abstract class BbaseFragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout contentRoot;

  /**
   * Takes a single view besides the root. The subclass passes 0 for _localFieldCount, so no
   * observable fields are tracked.
   */
  public BbaseFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
  }

  @NonNull
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseFragmentBaseBinding>inflateInternal(inflater, R.layout.bbase_fragment_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the frame root comes back detached, without layout
    // params from a parent.
    return ViewDataBinding.<BbaseFragmentBaseBinding>inflateInternal(inflater, R.layout.bbase_fragment_base, null, false, component);
  }

  public static BbaseFragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseFragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for bbase_fragment_base and casts it to this type.
    return (BbaseFragmentBaseBinding)bind(component, view, R.layout.bbase_fragment_base);
  }
}
