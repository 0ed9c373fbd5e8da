/*
 * Gives typed access to the seven views with ids in the privacy policy update dialog layout: a
 * title, a scrolling content area holding three text views, and agree and refuse buttons. Every
 * static factory ends in ViewDataBinding, either inflating
 * R.layout.main_dialog_privacy_policy_update or binding a view already inflated from it. The short
 * overloads fill in DataBindingUtil's default component. MainDialogPrivacyPolicyUpdateBindingImpl
 * finds the views and passes them to the constructor.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Fields are final and annotated non-null, so callers can use them directly once the binding
 * exists.
 */
public abstract class MainDialogPrivacyPolicyUpdateBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAgree;

  @NonNull
  public final DzButton btnRefuse;

  @NonNull
  public final DzNestedScrollView layoutContent;

  @NonNull
  public final DzTextView tvContent1;

  @NonNull
  public final DzTextView tvContent2;

  @NonNull
  public final DzTextView tvContent3;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The argument order must match what the implementation passes from its array slots; swapping
   * two views of the same type would still compile.
   */
  public MainDialogPrivacyPolicyUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAgree, DzButton btnRefuse,
      DzNestedScrollView layoutContent, DzTextView tvContent1, DzTextView tvContent2,
      DzTextView tvContent3, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.layoutContent = layoutContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainDialogPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDialogPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDialogPrivacyPolicyUpdateBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static MainDialogPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to the layout inflation unchanged.
    return ViewDataBinding.<MainDialogPrivacyPolicyUpdateBinding>inflateInternal(inflater, R.layout.main_dialog_privacy_policy_update, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static MainDialogPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<MainDialogPrivacyPolicyUpdateBinding>inflateInternal(inflater, R.layout.main_dialog_privacy_policy_update, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @NonNull
  @Deprecated
  public static MainDialogPrivacyPolicyUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from main_dialog_privacy_policy_update,
    // because bind resolves the binding by that layout id.
    return (MainDialogPrivacyPolicyUpdateBinding)ViewDataBinding.bind(component, view, R.layout.main_dialog_privacy_policy_update);
  }
}
