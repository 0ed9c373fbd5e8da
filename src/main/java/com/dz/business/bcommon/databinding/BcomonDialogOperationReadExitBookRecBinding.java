/*
 * Gives a typed handle to the seven views of the read-exit book recommendation dialog layout, held
 * as public final fields that are set once through the constructor. A concrete subclass supplies
 * the views by passing them in. Every static bind and inflate entry point routes to
 * ViewDataBinding with R.layout.bcomon_dialog_operation_read_exit_book_rec. The overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.bcommon.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class BcomonDialogOperationReadExitBookRecBinding extends ViewDataBinding {

  public final DzRecyclerView dzRv;

  public final ImageView ivClose;

  public final ImageView ivExit;

  public final DzView tvConvert;

  public final DzTextView tvMore;

  public final DzSingleTextView tvTitle;

  public final DzView vMore;

  public BcomonDialogOperationReadExitBookRecBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView dzRv, ImageView ivClose, ImageView ivExit,
      DzView tvConvert, DzTextView tvMore, DzSingleTextView tvTitle, DzView vMore) {
    // _localFieldCount is how many observable fields the subclass watches, and the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRv = dzRv;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.tvConvert = tvConvert;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vMore = vMore;
  }

  public static BcomonDialogOperationReadExitBookRecBinding bind(View view) {
    // This attaches to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BcomonDialogOperationReadExitBookRecBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, per LayoutInflater, root only supplies layout params and the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcomonDialogOperationReadExitBookRecBinding bind(View view,
      Object _bindingComponent) {
    // The cast depends on the binding mapper returning the class registered for this layout id.
    return (BcomonDialogOperationReadExitBookRecBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.bcomon_dialog_operation_read_exit_book_rec);
  }

  @Deprecated
  public static BcomonDialogOperationReadExitBookRecBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return (BcomonDialogOperationReadExitBookRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bcomon_dialog_operation_read_exit_book_rec, root, attachToRoot, _bindingComponent);
  }

  /**
   * This inflates with no parent, so no parent layout params apply.
   */
  public static BcomonDialogOperationReadExitBookRecBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcomonDialogOperationReadExitBookRecBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent and false attach give a detached root that the caller must add to a window or
    // container itself.
    return (BcomonDialogOperationReadExitBookRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bcomon_dialog_operation_read_exit_book_rec, null, false, _bindingComponent);
  }
}
