/*
 * Gives typed access to the views of the activity center item layout, and creates or attaches that
 * layout through the data binding library. Each inflate or bind overload without a component
 * argument reads the default component and passes it to its deprecated counterpart. That
 * counterpart asks ViewDataBinding to inflate the layout or bind an existing view, then casts the
 * result to this type. The five view fields are set once in the constructor and are read by
 * callers afterwards.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.business.personal.ui.widget.DzRoundImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalActivityCenterItemCompBinding extends ViewDataBinding {
    public final DzRoundImageView ivHead;
    public final DzTextView tvActivityTime;
    public final DzTextView tvActivityTitle;
    public final DzTextView tvExpired;
    public final DzTextView tvHaveInHand;

    /**
     * The int is passed unchanged to ViewDataBinding as its count of observed fields. The five
     * views are stored in the matching final fields in the order given.
     */
    public PersonalActivityCenterItemCompBinding(Object obj, View view, int i, DzRoundImageView ivHead, DzTextView tvActivityTime, DzTextView tvActivityTitle, DzTextView tvExpired, DzTextView tvHaveInHand) {
        super(obj, view, i);
        this.ivHead = ivHead;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityTitle = tvActivityTitle;
        this.tvExpired = tvExpired;
        this.tvHaveInHand = tvHaveInHand;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static PersonalActivityCenterItemCompBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the root is added to viewGroup. When it is false, viewGroup only supplies
     * layout parameters.
     */
    public static PersonalActivityCenterItemCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalActivityCenterItemCompBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PersonalActivityCenterItemCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_activity_center_item_comp, null, false, obj);
    }

    @Deprecated
    public static PersonalActivityCenterItemCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PersonalActivityCenterItemCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_activity_center_item_comp, viewGroup, z, obj);
    }

    /**
     * The layout id handed on is fixed, so the view must be the root of
     * personal_activity_center_item_comp.
     */
    public static PersonalActivityCenterItemCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalActivityCenterItemCompBinding bind(View view, Object obj) {
        return (PersonalActivityCenterItemCompBinding) ViewDataBinding.bind(obj, view, R.layout.personal_activity_center_item_comp);
    }
}
