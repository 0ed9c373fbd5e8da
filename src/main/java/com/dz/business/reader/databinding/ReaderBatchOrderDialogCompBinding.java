/*
 * Typed holder for the reader_batch_order_dialog_comp layout, exposing fifteen views. These are
 * top and bottom constraint layouts, a close image, title, start-chapter, remark, alert, amount
 * and no-order text views, a nested scroll view, the recharge and agreement components, an action
 * button and a loading component. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view already inflated from it. The implementation
 * resolves every field once in the constructor.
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
import com.dz.business.base.ui.component.status.LoadingComponent;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.order.BatchOrderRechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBatchOrderDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzConstraintLayout clBottom;

  @NonNull
  public final DzConstraintLayout clTop;

  /**
   * compAgreementRoot and compRecharge are custom component views, and the binding only keeps
   * references to them.
   */
  @NonNull
  public final RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final BatchOrderRechargeComp compRecharge;

  @NonNull
  public final DzImageView ivClose;

  /**
   * loading is a LoadingComponent view, not a state flag.
   */
  @NonNull
  public final LoadingComponent loading;

  @NonNull
  public final DzNestedScrollView nsRecharge;

  @NonNull
  public final DzTextView tvAmountTitle;

  @NonNull
  public final DzTextView tvAmountValue;

  @NonNull
  public final DzTextView tvNoBatchOrder;

  @NonNull
  public final DzTextView tvNotEnoughAlert;

  @NonNull
  public final DzTextView tvStartChapter;

  @NonNull
  public final DzTextView tvStartChapterRemark;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters follow alphabetical field-name order, not layout order. The implementation casts
   * each array slot into the matching position.
   */
  public ReaderBatchOrderDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzConstraintLayout clBottom,
      DzConstraintLayout clTop, RechargeAgreementComp compAgreementRoot,
      BatchOrderRechargeComp compRecharge, DzImageView ivClose, LoadingComponent loading,
      DzNestedScrollView nsRecharge, DzTextView tvAmountTitle, DzTextView tvAmountValue,
      DzTextView tvNoBatchOrder, DzTextView tvNotEnoughAlert, DzTextView tvStartChapter,
      DzTextView tvStartChapterRemark, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.compAgreementRoot = compAgreementRoot;
    this.compRecharge = compRecharge;
    this.ivClose = ivClose;
    this.loading = loading;
    this.nsRecharge = nsRecharge;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvNoBatchOrder = tvNoBatchOrder;
    this.tvNotEnoughAlert = tvNotEnoughAlert;
    this.tvStartChapter = tvStartChapter;
    this.tvStartChapterRemark = tvStartChapterRemark;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true also adds the inflated root to
   * it.
   */
  @NonNull
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.reader_batch_order_dialog_comp.
    return ViewDataBinding.<ReaderBatchOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<ReaderBatchOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_dialog_comp, null, false, component);
  }

  /**
   * view must be the root of this layout for the lookup to return this binding type.
   */
  public static ReaderBatchOrderDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchOrderDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding class.
    return (ReaderBatchOrderDialogCompBinding)bind(component, view, R.layout.reader_batch_order_dialog_comp);
  }
}
