/*
 * Gives typed access to the three views with ids in the main_activity layout: a bottom bar, a
 * keep-read component and a ViewPager2. Every static inflate and bind overload ends in
 * ViewDataBinding, either inflating R.layout.main_activity or binding an already inflated view.
 * The non-deprecated forms pass DataBindingUtil's default component. The concrete subclass finds
 * the views and supplies them through the constructor.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.main.R;
import com.dz.business.main.ui.comp.KeepReadComp;
import com.dz.foundation.ui.view.navigation.BottomBarLayout;

/**
 * Abstract; the concrete instance is a MainActivityBindingImpl built by the module mapper.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarLayout bottomBar;

  @NonNull
  public final KeepReadComp compKeepRead;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already found and cast, and are stored once in final fields, so they can't
   * change after construction.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarLayout bottomBar, KeepReadComp compKeepRead, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.compKeepRead = compKeepRead;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding through the registered mappers,
    // so the type of the result follows the layout's mapping.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @NonNull
  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from main_activity; ViewDataBinding.bind
    // resolves the binding by that layout id.
    return (MainActivityBinding)ViewDataBinding.bind(component, view, R.layout.main_activity);
  }
}
