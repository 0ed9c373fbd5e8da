/*
 * Holds final references to the four DzTextView views of the bcommon_policy_tips_comp layout
 * (tvTitle, tvContent, btnCancel and btnOk) and offers static ways to inflate or bind that layout.
 * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated ones. Those call inflateInternal or bind with the layout id. The concrete subclass
 * supplies the views to the constructor.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BcommonPolicyTipsCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Arguments run btnCancel, btnOk, tvContent, tvTitle, and callers must match this order: every
   * one is a DzTextView, so a swap would still compile.
   */
  public BcommonPolicyTipsCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView btnCancel, DzTextView btnOk, DzTextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonPolicyTipsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonPolicyTipsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonPolicyTipsCompBinding>inflateInternal(inflater, R.layout.bcommon_policy_tips_comp, root, attachToRoot, component);
  }

  @NonNull
  public static BcommonPolicyTipsCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonPolicyTipsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false leaves the new view detached and without
    // parent layout params.
    return ViewDataBinding.<BcommonPolicyTipsCompBinding>inflateInternal(inflater, R.layout.bcommon_policy_tips_comp, null, false, component);
  }

  /**
   * Use on a view already inflated from bcommon_policy_tips_comp; the default component is filled
   * in.
   */
  public static BcommonPolicyTipsCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonPolicyTipsCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (BcommonPolicyTipsCompBinding)bind(component, view, R.layout.bcommon_policy_tips_comp);
  }
}
