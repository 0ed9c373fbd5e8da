/*
 * Holds typed references to the ten named views of the batch unlock dialog layout, including the
 * recharge and agreement components. Static factories inflate that layout or attach to a view
 * already inflated from it. Calls without a component reach the deprecated overloads with
 * DataBindingUtil's default component, and those pass the layout resource id to ViewDataBinding,
 * which returns the matching concrete binding. The outer linear layout is not among these fields;
 * the implementation keeps it privately.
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
import com.dz.business.reader.ui.component.order.BatchUnlockRechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBatchUnlockDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzConstraintLayout clBottom;

  @NonNull
  public final DzConstraintLayout clTop;

  @NonNull
  public final RechargeAgreementComp compAgreementRoot;

  @NonNull
  public final BatchUnlockRechargeComp compRecharge;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzNestedScrollView nsRecharge;

  @NonNull
  public final DzTextView tvStartChapter;

  @NonNull
  public final DzTextView tvStartChapterRemark;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters run in alphabetical order of field name, and the implementation's casts must follow
   * this order: there btnAction receives slot 10 and tvTitle slot 2. Reordering either list
   * without the other would store views in the wrong fields or fail a cast.
   */
  public ReaderBatchUnlockDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzConstraintLayout clBottom,
      DzConstraintLayout clTop, RechargeAgreementComp compAgreementRoot,
      BatchUnlockRechargeComp compRecharge, DzImageView ivClose, DzNestedScrollView nsRecharge,
      DzTextView tvStartChapter, DzTextView tvStartChapterRemark, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.compAgreementRoot = compAgreementRoot;
    this.compRecharge = compRecharge;
    this.ivClose = ivClose;
    this.nsRecharge = nsRecharge;
    this.tvStartChapter = tvStartChapter;
    this.tvStartChapterRemark = tvStartChapterRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderBatchUnlockDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchUnlockDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Without a parent, the dialog tree comes back detached, and root attributes that depend on a
    // parent's layout parameters are dropped until it is added somewhere.
    return ViewDataBinding.<ReaderBatchUnlockDialogCompBinding>inflateInternal(inflater, R.layout.reader_batch_unlock_dialog_comp, null, false, component);
  }

  @NonNull
  public static ReaderBatchUnlockDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchUnlockDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReaderBatchUnlockDialogCompBinding>inflateInternal(inflater, R.layout.reader_batch_unlock_dialog_comp, root, attachToRoot, component);
  }

  public static ReaderBatchUnlockDialogCompBinding bind(@NonNull View view) {
    // Use this when the view already exists: it wraps that tree with the default component instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchUnlockDialogCompBinding bind(@NonNull View view, Object component) {
    return (ReaderBatchUnlockDialogCompBinding)bind(component, view, R.layout.reader_batch_unlock_dialog_comp);
  }
}
