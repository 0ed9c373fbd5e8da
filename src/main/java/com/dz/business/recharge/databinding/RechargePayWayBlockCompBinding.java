/*
 * Declares the typed view handles for the pay way block layout: an icon, a name text, a stuck info
 * text and a selection marker inside a constraint root. It also provides static factories that
 * inflate recharge_pay_way_block_comp or bind a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to deprecated overloads. Those
 * overloads make the library call using this layout's resource id.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class RechargePayWayBlockCompBinding extends ViewDataBinding {

    public final DzImageView imgIcon;

    /**
     * Typed as a plain DzView, not an image view.
     */
    public final DzView imgPaySelectTag;

    /**
     * The layout's top-level view, which fills slot 0 in the subclass.
     */
    public final DzConstraintLayout rlRoot;

    public final DzTextView tvPayWayName;

    public final DzTextView tvStuckInfo;

    public RechargePayWayBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView imgIcon
        , DzView imgPaySelectTag
        , DzConstraintLayout rlRoot
        , DzTextView tvPayWayName
        , DzTextView tvStuckInfo
    ) {
        // Handles are assigned once after the parent constructor and are final afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgPaySelectTag = imgPaySelectTag;
        this.rlRoot = rlRoot;
        this.tvPayWayName = tvPayWayName;
        this.tvStuckInfo = tvStuckInfo;
    }

    public static RechargePayWayBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding is returned whether or not the view is attached to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RechargePayWayBlockCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargePayWayBlockCompBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.<RechargePayWayBlockCompBinding>inflateInternal(inflater, R.layout.recharge_pay_way_block_comp, null, false,  component);
    }

    @Deprecated
    public static RechargePayWayBlockCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RechargePayWayBlockCompBinding>inflateInternal(inflater, R.layout.recharge_pay_way_block_comp, root, attachToRoot, component);
    }

    public static RechargePayWayBlockCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargePayWayBlockCompBinding bind(View view, Object component) {
        // Casts the library's result, so the view must have been inflated from
        // recharge_pay_way_block_comp.
        return (RechargePayWayBlockCompBinding)bind(component, view, R.layout.recharge_pay_way_block_comp);
    }

}
