/*
 * Typed view holder for the personal_login_account_item layout: a container, a check image and
 * title and subtitle text views. The static inflate and bind overloads fill in defaults, then call
 * ViewDataBinding with this layout's resource id. Here the container field is itself the layout's
 * root view, as the concrete subclass passes slot 0 for it.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalLoginAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCheck;

  @NonNull
  public final DzConstraintLayout layoutAccountContainer;

  @NonNull
  public final DzTextView tvSubtitle;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The subclass passes mapped views, with layoutAccountContainer being the root; _localFieldCount
   * goes to ViewDataBinding.
   */
  public PersonalLoginAccountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivCheck, DzConstraintLayout layoutAccountContainer,
      DzTextView tvSubtitle, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.layoutAccountContainer = layoutAccountContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates personal_login_account_item and returns the binding for its root, which is attached
    // to root only if attachToRoot is true.
    return ViewDataBinding.<PersonalLoginAccountItemBinding>inflateInternal(inflater, R.layout.personal_login_account_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalLoginAccountItemBinding>inflateInternal(inflater, R.layout.personal_login_account_item, null, false, component);
  }

  public static PersonalLoginAccountItemBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginAccountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and narrows the result to this type.
    return (PersonalLoginAccountItemBinding)bind(component, view, R.layout.personal_login_account_item);
  }
}
