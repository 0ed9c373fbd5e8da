/*
 * Declares the typed handles for the order-query-failed dialog layout: a close image, a title, a
 * content text and two buttons. It also provides static ways to create this binding. Inflate calls
 * produce a new view tree from recharge_order_query_failed_dialog, and bind calls wrap a tree that
 * already exists. The public overloads fill in DataBindingUtil's default component and forward to
 * deprecated overloads that take the component explicitly. The subclass's constructor supplies the
 * views.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class RechargeOrderQueryFailedDialogBinding extends ViewDataBinding {

    /**
     * Final handles, each assigned once in the constructor below.
     */
    public final DzButton btnCancel;

    public final DzButton btnSure;

    public final DzImageView imgClose;

    public final DzTextView tvContent;

    public final DzTextView tvTitle;

    public RechargeOrderQueryFailedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzButton btnCancel
        , DzButton btnSure
        , DzImageView imgClose
        , DzTextView tvContent
        , DzTextView tvTitle
    ) {
        // The local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.imgClose = imgClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static RechargeOrderQueryFailedDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the dialog view is added to root, but the binding is returned in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeOrderQueryFailedDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeOrderQueryFailedDialogBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the view is returned unattached. The caller must place it, for example
        // as a dialog's content.
        return ViewDataBinding.<RechargeOrderQueryFailedDialogBinding>inflateInternal(inflater, R.layout.recharge_order_query_failed_dialog, null, false,  component);
    }

    @Deprecated
    public static RechargeOrderQueryFailedDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RechargeOrderQueryFailedDialogBinding>inflateInternal(inflater, R.layout.recharge_order_query_failed_dialog, root, attachToRoot, component);
    }

    public static RechargeOrderQueryFailedDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeOrderQueryFailedDialogBinding bind(View view, Object component) {
        // The cast requires that the view came from recharge_order_query_failed_dialog.
        return (RechargeOrderQueryFailedDialogBinding)bind(component, view, R.layout.recharge_order_query_failed_dialog);
    }

}
