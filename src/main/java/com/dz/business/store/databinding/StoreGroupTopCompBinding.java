/*
 * Declares the binding type for store_group_top_comp, exposing six views: two images, an action
 * container, an action text and two single-line titles. The constructor passes the component, root
 * and observed field count to the base class, then stores each view once in a final field. Static
 * inflate and bind overloads that omit the component fill in DataBindingUtil's default one. They
 * forward to overloads that call ViewDataBinding's inflateInternal or bind with the layout id and
 * cast the result to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreGroupTopCompBinding extends ViewDataBinding {

  @NonNull
  public final DzImageView ivAction;

  @NonNull
  public final DzImageView ivVipBg;

  @NonNull
  public final DzLinearLayout llAction;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzSingleTextView tvSecondTitle;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * The parameters are in alphabetical order by field name, matching the declarations above; the
   * implementation maps array slots into this order.
   */
  public StoreGroupTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivAction, DzImageView ivVipBg, DzLinearLayout llAction, DzTextView tvAction,
      DzSingleTextView tvSecondTitle, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivVipBg = ivVipBg;
    this.llAction = llAction;
    this.tvAction = tvAction;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<StoreGroupTopCompBinding>inflateInternal(inflater, R.layout.store_group_top_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout params until the caller
    // adds it.
    return ViewDataBinding.<StoreGroupTopCompBinding>inflateInternal(inflater, R.layout.store_group_top_comp, null, false, component);
  }

  public static StoreGroupTopCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreGroupTopCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from store_group_top_comp.
    return (StoreGroupTopCompBinding)bind(component, view, R.layout.store_group_top_comp);
  }
}
