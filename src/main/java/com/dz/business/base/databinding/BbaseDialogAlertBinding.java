/*
 * Inflates or binds the bbase_dialog_alert layout and exposes five of its views as typed fields: a
 * title text, a content text, cancel and confirm buttons, and the constraint layout that holds
 * them. The inflate overloads without a component argument add DataBindingUtil's default component
 * and delegate to the overloads that take one. Those in turn call inflateInternal with the dialog
 * layout id. The constructor only stores the views handed to it by the concrete subclass, which
 * decides the mapping from inflated views to fields.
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
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BbaseDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnCancel;

  @NonNull
  public final DzButton btnSure;

  @NonNull
  public final DzConstraintLayout contentRoot;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters arrive in alphabetical field order (btnCancel, btnSure, contentRoot, tvContent,
   * tvTitle), not in layout order. Callers must follow this sequence, because the two buttons and
   * the two texts share types and a swap would still compile.
   */
  public BbaseDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnCancel, DzButton btnSure, DzConstraintLayout contentRoot, DzTextView tvContent,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.contentRoot = contentRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so this form inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseDialogAlertBinding>inflateInternal(inflater, R.layout.bbase_dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the dialog root is returned detached, and its XML
    // layout params are not applied.
    return ViewDataBinding.<BbaseDialogAlertBinding>inflateInternal(inflater, R.layout.bbase_dialog_alert, null, false, component);
  }

  public static BbaseDialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for bbase_dialog_alert and casts it to this type.
    return (BbaseDialogAlertBinding)bind(component, view, R.layout.bbase_dialog_alert);
  }
}
