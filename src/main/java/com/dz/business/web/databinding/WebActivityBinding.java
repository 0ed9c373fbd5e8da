/*
 * Binding for the web_activity layout that exposes its content frame and title bar as final
 * fields. Every inflate overload and bind ends in an overload that takes an explicit component.
 * When none is given, DataBindingUtil's default component is passed in. Those overloads hand the
 * layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.dz.business.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.web.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout contentRoot;

  @NonNull
  public final DzTitleBar titleBar;

  public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout contentRoot, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.web_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.web_activity, null, false, component);
  }

  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from web_activity, since the base bind is asked for
    // that layout id.
    return (WebActivityBinding)bind(component, view, R.layout.web_activity);
  }
}
