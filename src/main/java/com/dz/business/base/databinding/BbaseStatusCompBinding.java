/*
 * Holds typed references to the views of the bbase_status_comp layout and offers static factories
 * that either inflate that layout or bind an already inflated view, returning this type. The three
 * short factories pass DataBindingUtil's default binding component into the deprecated overloads.
 * Those overloads take the component explicitly and hand the layout id to ViewDataBinding. The
 * constructor only stores views its subclass has already located and looks nothing up itself.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class BbaseStatusCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzButton btnActionSmall;

  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final LoadingComponent compLoading;

  @NonNull
  public final DzImageView ivStatusIcon;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzView viewTop;

  /**
   * Receives the views already located by the subclass; the local field count is passed unchanged
   * to ViewDataBinding.
   */
  public BbaseStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnAction, DzButton btnActionSmall, DzConstraintLayout clContent,
      LoadingComponent compLoading, DzImageView ivStatusIcon, DzTextView tvDes, DzView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnActionSmall = btnActionSmall;
    this.clContent = clContent;
    this.compLoading = compLoading;
    this.ivStatusIcon = ivStatusIcon;
    this.tvDes = tvDes;
    this.viewTop = viewTop;
  }

  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseStatusCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseStatusCompBinding>inflateInternal(inflater, R.layout.bbase_status_comp, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<BbaseStatusCompBinding>inflateInternal(inflater, R.layout.bbase_status_comp, null, false, component);
  }

  @Deprecated
  public static BbaseStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for view, so view should be the
    // root inflated from bbase_status_comp.
    return (BbaseStatusCompBinding)bind(component, view, R.layout.bbase_status_comp);
  }
}
