/*
 * Declares the abstract binding holder for the single order dialog layout. It exposes sixteen
 * views as final fields, among them the custom RechargeAgreementComp, AutoPayCheckComp and
 * RechargeComp components, a nested scroll view and several text views. Static factories inflate
 * reader_single_order_dialog_comp or bind an existing tree and return the concrete binding. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and defers
 * to its deprecated twin, which makes the single library call.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.order.AutoPayCheckComp;
import com.dz.business.reader.ui.component.order.RechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderSingleOrderDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzConstraintLayout clBottom;

  @NonNull
  public final DzConstraintLayout clTop;

  /**
   * Typed as the component classes themselves, so callers reach their methods through the binding
   * without casting.
   */
  @NonNull
  public final RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final AutoPayCheckComp compAutoPayCheck;

  @NonNull
  public final RechargeComp compRecharge;

  @NonNull
  public final DzImageView ivClose;

  /**
   * The nested scroll view that holds the recharge area in the layout.
   */
  @NonNull
  public final DzNestedScrollView nsRecharge;

  /**
   * Title, unit and value text views for the amount, set separately by callers.
   */
  @NonNull
  public final DzTextView tvAmountTitle;

  @NonNull
  public final DzTextView tvAmountUnit;

  @NonNull
  public final DzTextView tvAmountValue;

  @NonNull
  public final DzTextView tvBookName;

  /**
   * Title, unit and value text views for the price, kept separate like the amount fields.
   */
  @NonNull
  public final DzTextView tvPriceTitle;

  @NonNull
  public final DzTextView tvPriceUnit;

  @NonNull
  public final DzTextView tvPriceValue;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Takes the sixteen views in the same alphabetical order as the fields and stores each one once.
   * _localFieldCount passes through to ViewDataBinding.
   */
  public ReaderSingleOrderDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzConstraintLayout clBottom,
      DzConstraintLayout clTop, RechargeAgreementComp compAgreementRoot,
      AutoPayCheckComp compAutoPayCheck, RechargeComp compRecharge, DzImageView ivClose,
      DzNestedScrollView nsRecharge, DzTextView tvAmountTitle, DzTextView tvAmountUnit,
      DzTextView tvAmountValue, DzTextView tvBookName, DzTextView tvPriceTitle,
      DzTextView tvPriceUnit, DzTextView tvPriceValue, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.compAgreementRoot = compAgreementRoot;
    this.compAutoPayCheck = compAutoPayCheck;
    this.compRecharge = compRecharge;
    this.ivClose = ivClose;
    this.nsRecharge = nsRecharge;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvBookName = tvBookName;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false through the overload below, so the dialog
    // content comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReaderSingleOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_single_order_dialog_comp, null, false, bindingComponent);
  }

  @NonNull
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated root its layout params. attachToRoot true also adds it to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReaderSingleOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_single_order_dialog_comp, root, attachToRoot, bindingComponent);
  }

  public static ReaderSingleOrderDialogCompBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ReaderSingleOrderDialogCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ReaderSingleOrderDialogCompBinding)bind(bindingComponent, view, R.layout.reader_single_order_dialog_comp);
  }
}
