/*
 * Abstract binding for teenager_mode_comp that exposes one DzImageView and five DzTextView
 * children as public final fields. The inflate overloads build the views through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view, all using
 * DataBindingUtil.getDefaultComponent(). The library decides from the layout id which concrete
 * class is built.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

/**
 * Binding for teenager_mode_comp, as the data binding compiler generates it: the views that have ids.
 */
public abstract class TeenagerModeCompBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBack;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAgreement;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent1;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent3;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent4;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  /**
   * The subclass passes the six views in field-name order, which differs from their slots in the
   * mapped array.
   */
  protected TeenagerModeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivBack,
      com.dz.foundation.ui.widget.DzTextView tvAgreement,
      com.dz.foundation.ui.widget.DzTextView tvContent1,
      com.dz.foundation.ui.widget.DzTextView tvContent3,
      com.dz.foundation.ui.widget.DzTextView tvContent4,
      com.dz.foundation.ui.widget.DzTextView tvDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvContent1 = tvContent1;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvDetermine = tvDetermine;
  }

  @NonNull
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the views join root; otherwise root, if given, only supplies layout
    // parameters.
    return ViewDataBinding.<TeenagerModeCompBinding>inflateInternal(inflater, R.layout.teenager_mode_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TeenagerModeCompBinding>inflateInternal(inflater, R.layout.teenager_mode_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeenagerModeCompBinding bind(@NonNull View view) {
    // The module mapper throws if the view's tag is missing or names another layout.
    return (TeenagerModeCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_mode_comp);
  }
}
