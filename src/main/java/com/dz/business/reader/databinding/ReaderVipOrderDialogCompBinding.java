/*
 * Declares the views of the VIP order dialog layout as final public fields, including the recharge
 * and agreement components. It also provides static factories to inflate or bind
 * R.layout.reader_vip_order_dialog_comp. The plain overloads pass the default DataBindingComponent
 * into the deprecated ones, which call ViewDataBinding. The implementing class then supplies the
 * cast views to the constructor here.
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
import com.dz.business.reader.ui.component.order.OrderVipRechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderVipOrderDialogCompBinding extends ViewDataBinding {

    @NonNull
    public final DzButton btnAction;

    @NonNull
    public final DzConstraintLayout clBottom;

    /**
     * The dialog's root layout; the implementation takes it from slot 0 of its bindings array.
     */
    @NonNull
    public final DzConstraintLayout clRoot;

    @NonNull
    public final RechargeAgreementComp compAgreementRoot;

    @NonNull
    public final OrderVipRechargeComp compRecharge;

    @NonNull
    public final DzView dzBottomLine;

    @NonNull
    public final DzImageView ivClose;

    @NonNull
    public final DzNestedScrollView nsRecharge;

    @NonNull
    public final DzTextView tvTitle;

    /**
     * Views arrive already cast by the implementation in this parameter order. Reordering these
     * parameters requires the same change to the argument list in the implementation's super call.
     */
    public ReaderVipOrderDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzButton btnAction
        , DzConstraintLayout clBottom
        , DzConstraintLayout clRoot
        , RechargeAgreementComp compAgreementRoot
        , OrderVipRechargeComp compRecharge
        , DzView dzBottomLine
        , DzImageView ivClose
        , DzNestedScrollView nsRecharge
        , DzTextView tvTitle
    ) {
        // Passes the local field count through to the base class; the implementation supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.clBottom = clBottom;
        this.clRoot = clRoot;
        this.compAgreementRoot = compAgreementRoot;
        this.compRecharge = compRecharge;
        this.dzBottomLine = dzBottomLine;
        this.ivClose = ivClose;
        this.nsRecharge = nsRecharge;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderVipOrderDialogCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReaderVipOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_vip_order_dialog_comp, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReaderVipOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReaderVipOrderDialogCompBinding>inflateInternal(inflater, R.layout.reader_vip_order_dialog_comp, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ReaderVipOrderDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding for the
        // layout id.
        return (ReaderVipOrderDialogCompBinding)bind(component, view, R.layout.reader_vip_order_dialog_comp);
    }
}
