/*
 * Declares the binding for R.layout.personal_comp_record_book, with final references to a
 * CoverComp and two DzSingleTextView fields that the constructor sets once. The plain inflate and
 * bind overloads look up DataBindingUtil's default component and pass it on. The deprecated
 * overloads then call ViewDataBinding with this layout id and cast what comes back to this class.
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

public abstract class PersonalCompRecordBookBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.business.base.ui.component.CoverComp compCover;
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvBookName;
    @NonNull
    public final com.dz.business.base.view.DzSingleTextView tvReadUv;
    public PersonalCompRecordBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.base.ui.component.CoverComp compCover
        , com.dz.business.base.view.DzSingleTextView tvBookName
        , com.dz.business.base.view.DzSingleTextView tvReadUv
    ) {
        // The superclass gets the local field count. The three views are then stored as final
        // fields and can no longer change.
        super(_bindingComponent, _root, _localFieldCount);
        this.compCover = compCover;
        this.tvBookName = tvBookName;
        this.tvReadUv = tvReadUv;
    }
    /**
     * Uses the default component. Pass attachToRoot true to add the inflated view to root
     * directly.
     */
    @NonNull
    public static PersonalCompRecordBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Neither a parent nor attaching is used, so add the returned root to a view tree yourself.
     */
    @NonNull
    public static PersonalCompRecordBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view rather than inflating one. The result is nullable and should be
     * checked before use.
     */
    @Nullable
    public static PersonalCompRecordBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //region Multi Inflate Methods 

    @Deprecated
    @NonNull
    public static PersonalCompRecordBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.dz.business.personal.databinding.PersonalCompRecordBookBinding) ViewDataBinding.inflateInternal(inflater,R.layout.personal_comp_record_book, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonalCompRecordBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (com.dz.business.personal.databinding.PersonalCompRecordBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_comp_record_book, null, false, component);
    }

    /**
     * The returned object is cast to this class, so it must be the binding the library resolves
     * for this layout id.
     */
    @Deprecated
    @Nullable
    public static PersonalCompRecordBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.dz.business.personal.databinding.PersonalCompRecordBookBinding)bind(component, view, R.layout.personal_comp_record_book);
    }
    //endregion


}
