/*
 * Exposes the views of the bcommon_share_dialog_comp layout as final fields: clContent (a
 * DzConstraintLayout), rv (a DzRecyclerView), and tvCancel and tvTitle (both DzTextView). It also
 * gives static factories that inflate or bind that layout. The shorter overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads, which alone pass
 * the layout id on. The subclass locates the views and passes them up.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BcommonShareDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTextView tvCancel;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Fields are set once here and never reassigned, so a binding keeps pointing at the views it was
   * built with.
   */
  public BcommonShareDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clContent, DzRecyclerView rv, DzTextView tvCancel,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonShareDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonShareDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; the binding is returned either way.
    return ViewDataBinding.<BcommonShareDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_share_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  public static BcommonShareDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonShareDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BcommonShareDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_share_dialog_comp, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating it again, using the default
   * component.
   */
  public static BcommonShareDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonShareDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (BcommonShareDialogCompBinding)bind(component, view, R.layout.bcommon_share_dialog_comp);
  }
}
