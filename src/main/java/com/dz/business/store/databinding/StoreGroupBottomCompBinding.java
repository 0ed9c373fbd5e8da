/*
 * Declares the binding type for the store_group_bottom_comp layout, which exposes no view fields;
 * only the root is reachable, through the base class. Static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id and return the concrete binding
 * cast to this type.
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

public abstract class StoreGroupBottomCompBinding extends ViewDataBinding {

  /**
   * Holds nothing beyond what the base class keeps: the component, the root view and the count of
   * observed fields.
   */
  public StoreGroupBottomCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout params for the
    // inflated view.
    return ViewDataBinding.<StoreGroupBottomCompBinding>inflateInternal(inflater, R.layout.store_group_bottom_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<StoreGroupBottomCompBinding>inflateInternal(inflater, R.layout.store_group_bottom_comp, null, false, component);
  }

  public static StoreGroupBottomCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreGroupBottomCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from store_group_bottom_comp.
    return (StoreGroupBottomCompBinding)bind(component, view, R.layout.store_group_bottom_comp);
  }
}
