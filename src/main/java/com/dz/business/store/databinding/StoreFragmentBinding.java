/*
 * Declares the binding type for the store_fragment layout: eight non-null view references set once
 * in the constructor, plus static factories that inflate or attach to R.layout.store_fragment.
 * Each overload that omits the component fills in DataBindingUtil's default one and forwards to
 * the overload that takes it. That overload goes through ViewDataBinding's inflateInternal or bind
 * with the layout id, and the subclass registered for the layout supplies the views. Callers read
 * the fields directly to reach the tab bar, pager, search box and login component.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.store.R;
import com.dz.business.store.ui.component.LoginGuideOperaComp;
import com.dz.business.store.ui.component.StoreSearchSwitcherComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class StoreFragmentBinding extends ViewDataBinding {

  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzConstraintLayout clTop;

  @NonNull
  public final LoginGuideOperaComp compLogin;

  @NonNull
  public final DzFrameLayout flSearch;

  @NonNull
  public final DzLinearLayout llSearch;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final StoreSearchSwitcherComp tscSearch;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The base class receives the component, root view and observed field count before the view
   * fields are set; the view parameters follow the order of the field declarations, not the
   * layout.
   */
  public StoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, DzConstraintLayout clTop, LoginGuideOperaComp compLogin,
      DzFrameLayout flSearch, DzLinearLayout llSearch, DzTabBar tabBar,
      StoreSearchSwitcherComp tscSearch, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.compLogin = compLogin;
    this.flSearch = flSearch;
    this.llSearch = llSearch;
    this.tabBar = tabBar;
    this.tscSearch = tscSearch;
    this.vp = vp;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, as LayoutInflater does.
    return ViewDataBinding.<StoreFragmentBinding>inflateInternal(inflater, R.layout.store_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<StoreFragmentBinding>inflateInternal(inflater, R.layout.store_fragment, null, false, component);
  }

  public static StoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the store_fragment layout.
    return (StoreFragmentBinding)bind(component, view, R.layout.store_fragment);
  }
}
