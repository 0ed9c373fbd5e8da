/*
 * Holds typed references to the refresh layout, recycler list and title bar of
 * personal_activity_center_activity, and provides static factories that inflate that layout or
 * bind to an existing view. All factories end in ViewDataBinding.bind or inflateInternal with that
 * layout id, and the subclass created there fills the three fields. The short overloads forward
 * with DataBindingUtil's default component.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class PersonalActivityCenterActivityBinding extends ViewDataBinding {
    public final DzSmartRefreshLayout refreshLayout;
    public final DzRecyclerView rv;
    public final DzTitleBar tvTitle;

    /**
     * The parameters run refresh layout, recycler, title bar. The subclass passes slots 2, 3 and 1
     * in that order, so any reordering here has to be mirrored there.
     */
    public PersonalActivityCenterActivityBinding(Object obj, View view, int i, DzSmartRefreshLayout dzSmartRefreshLayout, DzRecyclerView dzRecyclerView, DzTitleBar dzTitleBar) {
        super(obj, view, i);
        this.refreshLayout = dzSmartRefreshLayout;
        this.rv = dzRecyclerView;
        this.tvTitle = dzTitleBar;
    }

    public static PersonalActivityCenterActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether inflateInternal attaches the new tree to viewGroup. With false, viewGroup
     * only provides layout params.
     */
    public static PersonalActivityCenterActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalActivityCenterActivityBinding bind(View view, Object obj) {
        return (PersonalActivityCenterActivityBinding) ViewDataBinding.bind(obj, view, R.layout.personal_activity_center_activity);
    }

    @Deprecated
    public static PersonalActivityCenterActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PersonalActivityCenterActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_activity_center_activity, viewGroup, z, obj);
    }

    /**
     * Inflates detached, with a null parent and no attaching.
     */
    public static PersonalActivityCenterActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalActivityCenterActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PersonalActivityCenterActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_activity_center_activity, null, false, obj);
    }
}
