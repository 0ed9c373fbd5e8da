/*
 * Gives typed access to the automatic purchase screen's recycler view and title bar, and creates
 * or attaches that layout through the data binding library. Overloads without a component argument
 * read the default component and forward it to their deprecated counterparts. Those counterparts
 * call ViewDataBinding with the fixed layout id and cast the result back to this type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class PersonalAutomaticPurchaseActivityBinding extends ViewDataBinding {
    public final DzRecyclerView rv;
    public final DzTitleBar tvTitle;

    /**
     * The int is passed unchanged to ViewDataBinding as its count of observed fields. rv and
     * tvTitle are stored once and never reassigned.
     */
    public PersonalAutomaticPurchaseActivityBinding(Object obj, View view, int i, DzRecyclerView rv, DzTitleBar tvTitle) {
        super(obj, view, i);
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    /**
     * Passes a null parent and no attaching, so the caller places the returned root view itself.
     */
    public static PersonalAutomaticPurchaseActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true the root is attached to viewGroup. Otherwise viewGroup only supplies layout
     * parameters.
     */
    public static PersonalAutomaticPurchaseActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalAutomaticPurchaseActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PersonalAutomaticPurchaseActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_automatic_purchase_activity, null, false, obj);
    }

    @Deprecated
    public static PersonalAutomaticPurchaseActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PersonalAutomaticPurchaseActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_automatic_purchase_activity, viewGroup, z, obj);
    }

    /**
     * The view must be the root of personal_activity_center_item_comp's sibling layout
     * personal_automatic_purchase_activity, since that id is fixed here.
     */
    public static PersonalAutomaticPurchaseActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalAutomaticPurchaseActivityBinding bind(View view, Object obj) {
        return (PersonalAutomaticPurchaseActivityBinding) ViewDataBinding.bind(obj, view, R.layout.personal_automatic_purchase_activity);
    }
}
