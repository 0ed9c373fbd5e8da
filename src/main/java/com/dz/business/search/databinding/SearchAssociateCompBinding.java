/*
 * Typed handle to the search_associate_comp layout, exposing its single DzRecyclerView as rv. The
 * static helpers inflate R.layout.search_associate_comp or bind an existing view, and the short
 * forms fill in the default binding component.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class SearchAssociateCompBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final DzRecyclerView rv;

  public SearchAssociateCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The view must carry the tag for search_associate_comp, or the mapper throws.
   */
  public static SearchAssociateCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAssociateCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a SearchAssociateCompBindingImpl for this layout
    // id.
    return (SearchAssociateCompBinding)bind(component, view, R.layout.search_associate_comp);
  }

  @Deprecated
  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchAssociateCompBinding)inflateInternal(inflater, R.layout.search_associate_comp, root, attachToRoot, component);
  }

  /**
   * No parent container, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchAssociateCompBinding)inflateInternal(inflater, R.layout.search_associate_comp, null, false, component);
  }
}
