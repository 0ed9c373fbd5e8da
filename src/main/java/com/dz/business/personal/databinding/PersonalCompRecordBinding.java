/*
 * Declares the binding for R.layout.personal_comp_record. It holds final references to a
 * constraint container, a DzPersonalSettingItem, a DzRecyclerView and two text views, all assigned
 * once in the constructor. The non-deprecated inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with this layout id and cast the result.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public abstract class PersonalCompRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clHaveRecord;
    @NonNull
    public final com.dz.business.personal.ui.widget.DzPersonalSettingItem compNotRecord;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvRecordMore;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvRecordTitle;
    public PersonalCompRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clHaveRecord
        , com.dz.business.personal.ui.widget.DzPersonalSettingItem compNotRecord
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rv
        , com.dz.foundation.ui.widget.DzTextView tvRecordMore
        , com.dz.foundation.ui.widget.DzTextView tvRecordTitle
    ) {
        // Java requires the super call first. The views passed after it are stored as given and
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHaveRecord = clHaveRecord;
        this.compNotRecord = compNotRecord;
        this.rv = rv;
        this.tvRecordMore = tvRecordMore;
        this.tvRecordTitle = tvRecordTitle;
    }
    /**
     * With attachToRoot false, root still supplies layout params to the inflated view but does not
     * receive it as a child.
     */
    @NonNull
    public static PersonalCompRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalCompRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated. The result can be null, so check it before using rv
     * or the text fields.
     */
    @Nullable
    public static PersonalCompRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //region Multi Inflate Methods 

    @Deprecated
    @NonNull
    public static PersonalCompRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.dz.business.personal.databinding.PersonalCompRecordBinding) ViewDataBinding.inflateInternal(inflater,R.layout.personal_comp_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonalCompRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root gets no layout params
        // from a parent until it is added somewhere.
        return (com.dz.business.personal.databinding.PersonalCompRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_comp_record, null, false, component);
    }

    @Deprecated
    @Nullable
    public static PersonalCompRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding resolved for this layout id extends this class.
        return (com.dz.business.personal.databinding.PersonalCompRecordBinding)bind(component, view, R.layout.personal_comp_record);
    }
    //endregion


}
