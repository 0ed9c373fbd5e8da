/*
 * Gives typed access to the views of the main_ocpc_book_dialog layout through the Android data
 * binding library. The four inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id, and the two bind overloads end in ViewDataBinding.bind, so the library chooses the
 * concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The public view fields are final and are set once, in the
 * constructor.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class MainOcpcBookDialogBinding extends ViewDataBinding {
  public final DzImageView ivBook;

  public final DzImageView ivClose;

  public final DzRelativeLayout rlContainer;

  public final DzTextView tvContinue;

  public final DzTextView tvName;

  public final DzTextView tvPersonNum;

  public final DzTextView tvRole;

  public final DzTextView tvTitle;

  /**
   * A subclass passes in views it has already found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which uses it to track observable fields; MainOcpcBookDialogBindingImpl
   * passes 0.
   */
  public MainOcpcBookDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivBook, DzImageView ivClose, DzRelativeLayout rlContainer,
      DzTextView tvContinue, DzTextView tvName, DzTextView tvPersonNum, DzTextView tvRole,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.tvContinue = tvContinue;
    this.tvName = tvName;
    this.tvPersonNum = tvPersonNum;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
  }

  public static MainOcpcBookDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainOcpcBookDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOcpcBookDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_ocpc_book_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static MainOcpcBookDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_ocpc_book_dialog, null, false, component);
  }

  public static MainOcpcBookDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOcpcBookDialogBinding bind(View view, Object component) {
    // The cast holds only when view is the root of a main_ocpc_book_dialog layout, because the
    // binding class is chosen by that layout id.
    return (MainOcpcBookDialogBinding)bind(component, view, R.layout.main_ocpc_book_dialog);
  }
}
