/*
 * Gives typed access to the views of the personal_fragment_header layout: a login text, an avatar
 * image with a backing view, a VIP badge, account and VIP frames, and account and id texts.
 * Callers build it through the static inflate or bind methods, which resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.personal_fragment_header.
 * The subclass hands the found views to the constructor, and the final fields then hold them for
 * the life of the binding.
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
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Holds only the view references and the factories; the slot mapping and rebind state belong to a
 * concrete subclass.
 */
public abstract class PersonalFragmentHeaderBinding extends ViewDataBinding {

  /**
   * A DzTextView rather than a button type, so the login action is whatever click handling the
   * caller attaches to this text.
   */
  @NonNull
  public final DzTextView btnLogin;

  @NonNull
  public final DzImageView ivAvatar;

  @NonNull
  public final DzImageView ivVipBadge;

  @NonNull
  public final DzFrameLayout layoutAccount;

  @NonNull
  public final DzFrameLayout layoutVip;

  /**
   * Exposed as a field, so callers reach this constraint layout without a cast from the root view.
   */
  @NonNull
  public final DzConstraintLayout personalDzconstraintlayout;

  @NonNull
  public final DzTextView tvAccount;

  @NonNull
  public final DzTextView tvId;

  @NonNull
  public final DzView viewAvatar;

  public PersonalFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnLogin, DzImageView ivAvatar, DzImageView ivVipBadge,
      DzFrameLayout layoutAccount, DzFrameLayout layoutVip,
      DzConstraintLayout personalDzconstraintlayout, DzTextView tvAccount, DzTextView tvId,
      DzView viewAvatar) {
    // _localFieldCount comes from the subclass and tells the base class how many observable fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivAvatar = ivAvatar;
    this.ivVipBadge = ivVipBadge;
    this.layoutAccount = layoutAccount;
    this.layoutVip = layoutVip;
    this.personalDzconstraintlayout = personalDzconstraintlayout;
    this.tvAccount = tvAccount;
    this.tvId = tvId;
    this.viewAvatar = viewAvatar;
  }

  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from personal_fragment_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<PersonalFragmentHeaderBinding>inflateInternal(inflater, R.layout.personal_fragment_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree whose root layout parameters have no parent to
    // resolve against.
    return ViewDataBinding.<PersonalFragmentHeaderBinding>inflateInternal(inflater, R.layout.personal_fragment_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (PersonalFragmentHeaderBinding)bind(component, view, R.layout.personal_fragment_header);
  }
}
