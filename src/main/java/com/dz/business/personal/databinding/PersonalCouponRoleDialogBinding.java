/*
 * Holds the views of the personal_coupon_role_dialog layout as final public fields: a close icon,
 * a nested scroll view and two text views. The inflate overloads that take no component fill in
 * DataBindingUtil's default and forward to versions that call inflateInternal with this layout id.
 * The bind overloads wrap a view already inflated from that layout. A concrete subclass finds the
 * views and passes them to the constructor.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalCouponRoleDialogBinding extends ViewDataBinding {
  public final DzImageView ivClose;

  public final DzNestedScrollView layoutContent;

  public final DzTextView tvContent;

  public final DzTextView tvTitle;

  public PersonalCouponRoleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivClose, DzNestedScrollView layoutContent,
      DzTextView tvContent, DzTextView tvTitle) {
    // The count of observable fields the base class watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<PersonalCouponRoleDialogBinding>inflateInternal(inflater, R.layout.personal_coupon_role_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<PersonalCouponRoleDialogBinding>inflateInternal(inflater, R.layout.personal_coupon_role_dialog, null, false, component);
  }

  public static PersonalCouponRoleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCouponRoleDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from personal_coupon_role_dialog.
    return (PersonalCouponRoleDialogBinding)bind(component, view, R.layout.personal_coupon_role_dialog);
  }
}
