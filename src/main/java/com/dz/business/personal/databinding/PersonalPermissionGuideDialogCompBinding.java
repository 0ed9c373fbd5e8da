/*
 * Exposes the five text views of the permission guide dialog layout as public fields, and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in inflateInternal or bind with
 * R.layout.personal_permission_guide_dialog_comp. The result is cast to this type, and the
 * concrete subclass fills the fields in its constructor. The overloads without a component
 * argument delegate to the deprecated ones, passing the default binding component.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalPermissionGuideDialogCompBinding extends ViewDataBinding {
  public final DzTextView tvCancel;

  public final DzTextView tvDes;

  public final DzTextView tvSubtitle;

  public final DzTextView tvSure;

  public final DzTextView tvTitle;

  /**
   * Subclasses pass in the views they looked up. The fields are final, so each keeps the view
   * found when the binding was built.
   */
  public PersonalPermissionGuideDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvCancel, DzTextView tvDes, DzTextView tvSubtitle,
      DzTextView tvSure, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvSubtitle = tvSubtitle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * view itself.
   */
  public static PersonalPermissionGuideDialogCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters of the XML root are
   * not applied until the caller adds the view to a parent.
   */
  public static PersonalPermissionGuideDialogCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is handed to inflateInternal unchanged.
   */
  @Deprecated
  public static PersonalPermissionGuideDialogCompBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (PersonalPermissionGuideDialogCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_permission_guide_dialog_comp, root, attachToRoot, component);
  }

  @Deprecated
  public static PersonalPermissionGuideDialogCompBinding inflate(
      LayoutInflater inflater, Object component) {
    return (PersonalPermissionGuideDialogCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_permission_guide_dialog_comp, null, false, component);
  }

  /**
   * The view must be the root of this same layout for the cast in the deprecated overload to hold.
   */
  public static PersonalPermissionGuideDialogCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPermissionGuideDialogCompBinding bind(View view,
      Object component) {
    // Delegates to the protected bind of ViewDataBinding with this layout's id, then casts the
    // result.
    return (PersonalPermissionGuideDialogCompBinding)bind(component, view, R.layout.personal_permission_guide_dialog_comp);
  }
}
