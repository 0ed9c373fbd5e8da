/*
 * Binds the bbase_comp_webview layout, exposing its root frame layout flContent, a ProgressBar
 * named loadingBar and a StatusComponent named statusCom. The short static overloads supply
 * DataBindingUtil's default component and forward to the component-taking overloads. Those
 * overloads inflate the layout id through ViewDataBinding.inflateInternal, or cast the binding the
 * library finds for an existing view. Code that holds the binding drives these views directly,
 * because the binding sets nothing on them.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class BbaseCompWebviewBinding extends ViewDataBinding {
  /**
   * Root of the layout (slot 0 of the subclass's bindings array); loadingBar and statusCom are
   * found inside it by id.
   */
  @NonNull
  public final DzFrameLayout flContent;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final StatusComponent statusCom;

  /**
   * The parameter order (flContent, loadingBar, statusCom) is the order the subclass casts its
   * bindings slots into, so reordering it would mix up the fields.
   */
  public BbaseCompWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flContent, ProgressBar loadingBar, StatusComponent statusCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.loadingBar = loadingBar;
    this.statusCom = statusCom;
  }

  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, with attachToRoot true, adds the result to root.
    return ViewDataBinding.<BbaseCompWebviewBinding>inflateInternal(inflater, R.layout.bbase_comp_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (root null, attachToRoot false); the caller attaches the view.
    return ViewDataBinding.<BbaseCompWebviewBinding>inflateInternal(inflater, R.layout.bbase_comp_webview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BbaseCompWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bbase_comp_webview, since the layout id chooses the binding
    // class this casts to.
    return (BbaseCompWebviewBinding)bind(component, view, R.layout.bbase_comp_webview);
  }
}
