/*
 * Declares the typed view handles for the long recharge money block layout and the static ways to
 * obtain them. A caller can inflate recharge_money_long_block_comp or bind a view that was already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to a deprecated overload. The deprecated overload calls the library's internal inflate
 * or bind with this layout's resource id. The concrete subclass supplies the five views through
 * the constructor.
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

public abstract class RechargeMoneyLongBlockCompBinding extends ViewDataBinding {

    /**
     * All five handles are final and set only once, in the constructor. clRoot is the layout's
     * top-level view.
     */
    public final DzConstraintLayout clRoot;

    public final DzTextView tvBottomDesc;

    public final DzTextView tvCorner;

    public final DzTextView tvMoney;

    public final DzTextView tvMoneyDesc;

    public RechargeMoneyLongBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout clRoot
        , DzTextView tvBottomDesc
        , DzTextView tvCorner
        , DzTextView tvMoney
        , DzTextView tvMoneyDesc
    ) {
        // The subclass passes 0 local fields, so no observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvBottomDesc = tvBottomDesc;
        this.tvCorner = tvCorner;
        this.tvMoney = tvMoney;
        this.tvMoneyDesc = tvMoneyDesc;
    }

    public static RechargeMoneyLongBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A root is used only for layout params unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RechargeMoneyLongBlockCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeMoneyLongBlockCompBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated view comes back detached and
        // gets no layout params from a parent.
        return ViewDataBinding.<RechargeMoneyLongBlockCompBinding>inflateInternal(inflater, R.layout.recharge_money_long_block_comp, null, false,  component);
    }

    @Deprecated
    public static RechargeMoneyLongBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RechargeMoneyLongBlockCompBinding>inflateInternal(inflater, R.layout.recharge_money_long_block_comp, root, attachToRoot, component);
    }

    public static RechargeMoneyLongBlockCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeMoneyLongBlockCompBinding bind(View view, Object component) {
        // The result is cast to this type, so the view passed in should have been inflated from
        // recharge_money_long_block_comp.
        return (RechargeMoneyLongBlockCompBinding)bind(component, view, R.layout.recharge_money_long_block_comp);
    }

}
