/*
 * Gives typed access to the refresh layout and recycler list of the store_channel_fragment layout.
 * Instances are created by the static factories. inflate creates the views from the layout id, and
 * bind adopts an existing root. Both paths run through ViewDataBinding, which builds the generated
 * subclass that fills the two final fields.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreChannelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  /**
   * The subclass supplies the refresh layout and the list in this order, and both stay fixed for
   * the binding's lifetime.
   */
  public StoreChannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * Default component. A non-null root with attachToRoot false supplies layout parameters only.
   */
  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() where it is needed.
   */
  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant converges on inflateInternal with this layout id.
    return ViewDataBinding.<StoreChannelFragmentBinding>inflateInternal(inflater, R.layout.store_channel_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreChannelFragmentBinding>inflateInternal(inflater, R.layout.store_channel_fragment, null, false, component);
  }

  /**
   * Expects the root view of a store_channel_fragment layout, because the binding type is picked
   * by its layout id.
   */
  public static StoreChannelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChannelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from this layout.
    return (StoreChannelFragmentBinding)bind(component, view, R.layout.store_channel_fragment);
  }
}
