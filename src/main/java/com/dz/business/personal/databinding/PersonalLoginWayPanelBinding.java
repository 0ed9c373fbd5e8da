/*
 * Abstract typed handle for the login way panel layout, exposing one view field, layoutPanel, a
 * DzLinearLayout. Instances come from the static bind and inflate overloads. The undeprecated ones
 * fill in the default component and delegate to the deprecated ones, which call the base class
 * with this layout's id and cast the result.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.personal.R;

/**
 * Typed binding for personal_login_way_panel.xml: the login way buttons.
 */
public abstract class PersonalLoginWayPanelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutPanel;

  /**
   * Stores the view the subclass found; no lookup happens here.
   */
  public PersonalLoginWayPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzLinearLayout layoutPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPanel = layoutPanel;
  }

  public static PersonalLoginWayPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginWayPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginWayPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree inflated elsewhere; the cast narrows the base result.
    return (PersonalLoginWayPanelBinding)bind(component, view, R.layout.personal_login_way_panel);
  }

  @Deprecated
  public static PersonalLoginWayPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalLoginWayPanelBinding)inflateInternal(inflater, R.layout.personal_login_way_panel, root, attachToRoot, component);
  }

  public static PersonalLoginWayPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginWayPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return (PersonalLoginWayPanelBinding)inflateInternal(inflater, R.layout.personal_login_way_panel, null, false, component);
  }
}
