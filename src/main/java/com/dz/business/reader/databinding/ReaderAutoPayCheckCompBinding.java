/*
 * Typed holder for the reader_auto_pay_check_comp layout, holding a check box, a linear-layout
 * container and a title text view. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap an inflated view, and the
 * implementation fills the three fields through the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzCheckBox;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderAutoPayCheckCompBinding extends ViewDataBinding {
  @NonNull
  public final DzCheckBox cbAutoPay;

  @NonNull
  public final DzLinearLayout llCheck;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Arguments are views already resolved from the layout, in the order check box, container,
   * title.
   */
  public ReaderAutoPayCheckCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzCheckBox cbAutoPay, DzLinearLayout llCheck, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPay = cbAutoPay;
    this.llCheck = llCheck;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated views to it.
   */
  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id.
    return ViewDataBinding.<ReaderAutoPayCheckCompBinding>inflateInternal(inflater, R.layout.reader_auto_pay_check_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attach.
    return ViewDataBinding.<ReaderAutoPayCheckCompBinding>inflateInternal(inflater, R.layout.reader_auto_pay_check_comp, null, false, component);
  }

  /**
   * view must come from reader_auto_pay_check_comp so the cast in the next overload holds.
   */
  public static ReaderAutoPayCheckCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderAutoPayCheckCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderAutoPayCheckCompBinding)bind(component, view, R.layout.reader_auto_pay_check_comp);
  }
}
