/*
 * Abstract binding for teenager_continue_read_dialog_comp that exposes its two DzTextView children
 * as public final fields, which the subclass constructor fills. The static inflate overloads
 * create the views through ViewDataBinding.inflateInternal, and bind wraps an existing view. All
 * of them use DataBindingUtil.getDefaultComponent(), and the library chooses the concrete class
 * for the layout id.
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
 * Binding for teenager_continue_read_dialog_comp, as the data binding compiler generates it: the views that have ids.
 */
public abstract class TeenagerContinueReadDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContinueRead;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  /**
   * The subclass passes 0 for _localFieldCount and passes the views in field-name order, not in
   * mapping order.
   */
  protected TeenagerContinueReadDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvContinueRead,
      com.dz.foundation.ui.widget.DzTextView tvDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinueRead = tvContinueRead;
    this.tvDetermine = tvDetermine;
  }

  @NonNull
  public static TeenagerContinueReadDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TeenagerContinueReadDialogCompBinding>inflateInternal(inflater, R.layout.teenager_continue_read_dialog_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerContinueReadDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TeenagerContinueReadDialogCompBinding>inflateInternal(inflater, R.layout.teenager_continue_read_dialog_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TeenagerContinueReadDialogCompBinding bind(@NonNull View view) {
    // Goes through the module mappers, which throw if the view's tag is missing or names another
    // layout.
    return (TeenagerContinueReadDialogCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_continue_read_dialog_comp);
  }
}
