/*
 * Gives typed access to the single description text view of the permission request layout, plus
 * static inflate and bind factories. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to deprecated forms. Those forms pass
 * R.layout.personal_request_permission_comp to ViewDataBinding and cast the result to this type.
 * tvDes is final and is set once by the constructor that a subclass calls.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalRequestPermissionCompBinding extends ViewDataBinding {
  public final DzTextView tvDes;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this package passes 0.
   */
  public PersonalRequestPermissionCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
  }

  @NonNull
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object viewBindingComponent) {
    // A null parent with attachToRoot false returns the layout detached, and its root's layout
    // params are not generated from any parent.
    return (PersonalRequestPermissionCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_request_permission_comp, null, false, viewBindingComponent);
  }

  @NonNull
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object viewBindingComponent) {
    return (PersonalRequestPermissionCompBinding)ViewDataBinding.<PersonalRequestPermissionCompBinding>inflateInternal(inflater, R.layout.personal_request_permission_comp, root, attachToRoot, viewBindingComponent);
  }

  public static PersonalRequestPermissionCompBinding bind(@NonNull View view) {
    // Binds a view whose tree was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRequestPermissionCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PersonalRequestPermissionCompBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.personal_request_permission_comp);
  }
}
