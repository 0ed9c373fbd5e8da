/*
 * Declares the binding for R.layout.personal_comp_opera_login_phone_policy, with final references
 * to a DzImageView, a DzFrameLayout and a DzTextView that the constructor assigns once. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those inflate or bind the layout through ViewDataBinding and cast the
 * result to this type.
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

public abstract class PersonalCompOperaLoginPhonePolicyBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView cbProtocol;
    @NonNull
    public final com.dz.foundation.ui.widget.DzFrameLayout flCheckBox;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvProtocol;
    public PersonalCompOperaLoginPhonePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView cbProtocol
        , com.dz.foundation.ui.widget.DzFrameLayout flCheckBox
        , com.dz.foundation.ui.widget.DzTextView tvProtocol
    ) {
        // Java requires the super call first. The view fields are final, so each is assigned
        // exactly once, right after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbProtocol = cbProtocol;
        this.flCheckBox = flCheckBox;
        this.tvProtocol = tvProtocol;
    }
    /**
     * Same as the four-argument overload with the default component. With attachToRoot true, the
     * inflated view is added to root.
     */
    @NonNull
    public static PersonalCompOperaLoginPhonePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view tree.
     */
    @NonNull
    public static PersonalCompOperaLoginPhonePolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view instead of inflating a new one. The result may be null, so
     * check it before touching cbProtocol or the other fields.
     */
    @Nullable
    public static PersonalCompOperaLoginPhonePolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //region Multi Inflate Methods 

    @Deprecated
    @NonNull
    public static PersonalCompOperaLoginPhonePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout id is this class or a
        // subclass.
        return (com.dz.business.personal.databinding.PersonalCompOperaLoginPhonePolicyBinding) ViewDataBinding.inflateInternal(inflater,R.layout.personal_comp_opera_login_phone_policy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonalCompOperaLoginPhonePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (com.dz.business.personal.databinding.PersonalCompOperaLoginPhonePolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_comp_opera_login_phone_policy, null, false, component);
    }

    @Deprecated
    @Nullable
    public static PersonalCompOperaLoginPhonePolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.dz.business.personal.databinding.PersonalCompOperaLoginPhonePolicyBinding)bind(component, view, R.layout.personal_comp_opera_login_phone_policy);
    }
    //endregion


}
