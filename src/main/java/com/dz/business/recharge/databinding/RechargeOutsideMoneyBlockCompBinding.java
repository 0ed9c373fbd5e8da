/*
 * Declares the typed view handles for the outside recharge money block layout: a corner label, a
 * money text, a gift text and a description inside a constraint root. It also provides static
 * factories for them. The factories either inflate recharge_outside_money_block_comp or bind a
 * view already inflated from it. Each short overload supplies DataBindingUtil's default component
 * and forwards to a deprecated overload. The deprecated overload calls the library's internal
 * inflate or bind.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class RechargeOutsideMoneyBlockCompBinding extends ViewDataBinding {

    /**
     * Each handle is final and set only once, by the constructor.
     */
    public final DzConstraintLayout clRoot;

    public final DzTextView tvCorner;

    public final DzTextView tvDesc;

    public final DzTextView tvMoney;

    public final DzTextView tvMoneyGift;

    public RechargeOutsideMoneyBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout clRoot
        , DzTextView tvCorner
        , DzTextView tvDesc
        , DzTextView tvMoney
        , DzTextView tvMoneyGift
    ) {
        // The subclass passes 0 as the local field count, so no field changes are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvCorner = tvCorner;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvMoneyGift = tvMoneyGift;
    }

    public static RechargeOutsideMoneyBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false and root is non-null, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeOutsideMoneyBlockCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeOutsideMoneyBlockCompBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the view is not attached and gets no layout params from a parent.
        return ViewDataBinding.<RechargeOutsideMoneyBlockCompBinding>inflateInternal(inflater, R.layout.recharge_outside_money_block_comp, null, false,  component);
    }

    @Deprecated
    public static RechargeOutsideMoneyBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RechargeOutsideMoneyBlockCompBinding>inflateInternal(inflater, R.layout.recharge_outside_money_block_comp, root, attachToRoot, component);
    }

    public static RechargeOutsideMoneyBlockCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeOutsideMoneyBlockCompBinding bind(View view, Object component) {
        // The view must come from recharge_outside_money_block_comp, because the result is cast to
        // this type.
        return (RechargeOutsideMoneyBlockCompBinding)bind(component, view, R.layout.recharge_outside_money_block_comp);
    }

}
