/*
 * Declares the binding type for store_label_comp, exposing one text view, tvLabel, set once in the
 * constructor. Inflate and bind overloads that omit the component fill in DataBindingUtil's
 * default one. They forward to overloads that call ViewDataBinding's inflateInternal or bind with
 * the layout id and cast the result to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreLabelCompBinding extends ViewDataBinding {

  @NonNull
  public final DzTextView tvLabel;

  /**
   * The label is stored after the base class has taken the component, root and observed field
   * count.
   */
  public StoreLabelCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static StoreLabelCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLabelCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<StoreLabelCompBinding>inflateInternal(inflater, R.layout.store_label_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreLabelCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLabelCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to add the root to a container.
    return ViewDataBinding.<StoreLabelCompBinding>inflateInternal(inflater, R.layout.store_label_comp, null, false, component);
  }

  public static StoreLabelCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreLabelCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from store_label_comp.
    return (StoreLabelCompBinding)bind(component, view, R.layout.store_label_comp);
  }
}
