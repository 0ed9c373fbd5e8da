/*
 * Gives final handles to the ivIcon image and tvName text of the bcommon_share_item_comp layout,
 * along with static methods to inflate a new copy or bind an existing view. Each public entry
 * either adds the default DataBindingUtil component and forwards, or calls inflateInternal or bind
 * with the layout id. The concrete subclass supplies both views to the constructor.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BcommonShareItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvName;

  /**
   * The two views are stored as given; the base class keeps _root as the binding's root view.
   */
  public BcommonShareItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivIcon, DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static BcommonShareItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonShareItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonShareItemCompBinding>inflateInternal(inflater, R.layout.bcommon_share_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static BcommonShareItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonShareItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<BcommonShareItemCompBinding>inflateInternal(inflater, R.layout.bcommon_share_item_comp, null, false, component);
  }

  public static BcommonShareItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonShareItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base bind result for this layout id typed as this class.
    return (BcommonShareItemCompBinding)bind(component, view, R.layout.bcommon_share_item_comp);
  }
}
