/*
 * Binds the bbase_comp_label layout, whose single bound view, tvLable, is a DzSingleTextView. The
 * short static overloads fill in DataBindingUtil's default component and forward to the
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
import com.dz.business.base.view.DzSingleTextView;

public abstract class BbaseCompLabelBinding extends ViewDataBinding {
  /**
   * The root view of the layout itself (the subclass fills it from slot 0 of its bindings array);
   * final once set.
   */
  @NonNull
  public final DzSingleTextView tvLable;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing in this layout is observed.
   */
  public BbaseCompLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzSingleTextView tvLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLable = tvLable;
  }

  @NonNull
  public static BbaseCompLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated label is added to root as well as returned.
    return ViewDataBinding.<BbaseCompLabelBinding>inflateInternal(inflater, R.layout.bbase_comp_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BbaseCompLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the label is returned detached.
    return ViewDataBinding.<BbaseCompLabelBinding>inflateInternal(inflater, R.layout.bbase_comp_label, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BbaseCompLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast unless the view is the root of bbase_comp_label, since the layout id
    // chooses the binding class.
    return (BbaseCompLabelBinding)bind(component, view, R.layout.bbase_comp_label);
  }
}
