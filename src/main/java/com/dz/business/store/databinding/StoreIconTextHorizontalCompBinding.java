/*
 * Declares the binding type for store_icon_text_horizontal_comp, exposing an icon image and a
 * title text as final fields set in the constructor. Inflate and bind overloads without a
 * component pass DataBindingUtil's default one to the overloads that take it. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id and cast the result to this type,
 * so callers get ivIcon and tvTitle without looking the views up.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreIconTextHorizontalCompBinding extends ViewDataBinding {

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * _localFieldCount goes to the base class, and the two views are stored after super returns.
   */
  public StoreIconTextHorizontalCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivIcon, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static StoreIconTextHorizontalCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreIconTextHorizontalCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params for the new
    // view.
    return ViewDataBinding.<StoreIconTextHorizontalCompBinding>inflateInternal(inflater, R.layout.store_icon_text_horizontal_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreIconTextHorizontalCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreIconTextHorizontalCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<StoreIconTextHorizontalCompBinding>inflateInternal(inflater, R.layout.store_icon_text_horizontal_comp, null, false, component);
  }

  public static StoreIconTextHorizontalCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreIconTextHorizontalCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from store_icon_text_horizontal_comp.
    return (StoreIconTextHorizontalCompBinding)bind(component, view, R.layout.store_icon_text_horizontal_comp);
  }
}
