/*
 * Holds typed references to the recycler list and title bar of the personal_aboutus_activity
 * layout, and offers static factories that either inflate that layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.personal_aboutus_activity, so the concrete class created there fills the two final
 * fields. The short overloads only add DataBindingUtil's default component and forward to the
 * deprecated ones.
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

public abstract class PersonalAboutusActivityBinding extends ViewDataBinding {
    public final DzRecyclerView rv;
    public final DzTitleBar tvTitle;

    /**
     * The field values arrive already resolved from the inflated hierarchy. i goes to
     * ViewDataBinding as the count of observed local fields, and the subclass passes 0 because it
     * observes nothing.
     */
    public PersonalAboutusActivityBinding(Object obj, View view, int i, DzRecyclerView dzRecyclerView, DzTitleBar dzTitleBar) {
        super(obj, view, i);
        this.rv = dzRecyclerView;
        this.tvTitle = dzTitleBar;
    }

    public static PersonalAboutusActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag handed to inflateInternal. viewGroup supplies layout params
     * and, only when z is true, becomes the parent of the new tree.
     */
    public static PersonalAboutusActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalAboutusActivityBinding bind(View view, Object obj) {
        return (PersonalAboutusActivityBinding) ViewDataBinding.bind(obj, view, R.layout.personal_aboutus_activity);
    }

    @Deprecated
    public static PersonalAboutusActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PersonalAboutusActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_aboutus_activity, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout params
     * until the caller adds it somewhere.
     */
    public static PersonalAboutusActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalAboutusActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PersonalAboutusActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_aboutus_activity, null, false, obj);
    }
}
