/*
 * Abstract binding for teenager_mode_activity that exposes a BottomBarLayout and a ViewPager2 as
 * bottomBar and viewPager. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view, each with
 * DataBindingUtil.getDefaultComponent(). The library chooses the concrete subclass by layout id.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

/**
 * Binding for teenager_mode_activity, as the data binding compiler generates it: the views that have ids.
 */
public abstract class TeenagerModeActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.navigation.BottomBarLayout bottomBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Arguments come in field-name order, bottomBar before viewPager, whatever their slots in the
   * mapped array.
   */
  protected TeenagerModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.navigation.BottomBarLayout bottomBar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root, when given, only supplies layout parameters.
    return ViewDataBinding.<TeenagerModeActivityBinding>inflateInternal(inflater, R.layout.teenager_mode_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TeenagerModeActivityBinding>inflateInternal(inflater, R.layout.teenager_mode_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeenagerModeActivityBinding bind(@NonNull View view) {
    // The module mapper rejects a view whose tag is missing or names another layout.
    return (TeenagerModeActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_mode_activity);
  }
}
