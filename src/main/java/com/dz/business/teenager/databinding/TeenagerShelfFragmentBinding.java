/*
 * Gives typed access to four named views of the teenager_shelf_fragment layout: a constraint
 * layout, a refresh layout, a recycler view and a title text view. An instance comes from
 * inflating the layout, for example in a fragment's onCreateView with attachToRoot false, or from
 * wrapping an inflated view with bind. Each short overload adds DataBindingUtil's default
 * component and calls the deprecated overload that names the layout resource. A subclass finds the
 * views and passes them to the constructor, which fixes them for the binding's life.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.teenager.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * The layout's root is a separate view with no field here, so clRoot is a named view inside it.
 */
public abstract class TeenagerShelfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzRecyclerView drvBooks;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The root and the count of observed fields go to the base class first; each view is then stored
   * once in a final field.
   */
  public TeenagerShelfFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, DzRecyclerView drvBooks,
      DzSmartRefreshLayout refreshLayout, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.drvBooks = drvBooks;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must place in a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload inflates the same layout resource; attachToRoot decides whether the root is
    // added to the parent.
    return ViewDataBinding.<TeenagerShelfFragmentBinding>inflateInternal(inflater, R.layout.teenager_shelf_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root without parent layout params.
    return ViewDataBinding.<TeenagerShelfFragmentBinding>inflateInternal(inflater, R.layout.teenager_shelf_fragment, null, false, component);
  }

  public static TeenagerShelfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenagerShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's resource id and casts it to this class.
    return (TeenagerShelfFragmentBinding)bind(component, view, R.layout.teenager_shelf_fragment);
  }
}
