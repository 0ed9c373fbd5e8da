/*
 * Gives typed access to the views of the personal_logout_success_activity layout: a button, an
 * image, a title bar and a text view, each held in a non-null final field. Callers get an instance
 * through the static bind or inflate methods. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding and cast what comes back. The subclass in
 * PersonalLogoutSuccessActivityBindingImpl locates the four views and fills these fields through
 * the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalLogoutSuccessActivityBinding extends ViewDataBinding {
    @NonNull
    public final DzTextView btnGotIt;
    @NonNull
    public final DzImageView ivSecurity;
    @NonNull
    public final DzTitleBar layoutTitle;
    @NonNull
    public final DzTextView tvLogoutSuccess;

    /**
     * obj and localFieldCount go unchanged to ViewDataBinding. The four views are stored exactly
     * as passed, so callers must keep the declared order: button, image, title bar, text.
     */
    public PersonalLogoutSuccessActivityBinding(Object obj, View view, int localFieldCount, DzTextView btnGotIt, DzImageView ivSecurity, DzTitleBar layoutTitle, DzTextView tvLogoutSuccess) {
        super(obj, view, localFieldCount);
        this.btnGotIt = btnGotIt;
        this.ivSecurity = ivSecurity;
        this.layoutTitle = layoutTitle;
        this.tvLogoutSuccess = tvLogoutSuccess;
    }

    /**
     * Wraps a view that is already inflated instead of creating one, so the view should be the
     * root of personal_logout_success_activity.
     */
    public static PersonalLogoutSuccessActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalLogoutSuccessActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalLogoutSuccessActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on ViewDataBinding returning the binding class registered for this
        // layout id.
        return (PersonalLogoutSuccessActivityBinding) ViewDataBinding.bind(obj, view, R.layout.personal_logout_success_activity);
    }

    @NonNull
    @Deprecated
    public static PersonalLogoutSuccessActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (PersonalLogoutSuccessActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_logout_success_activity, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static PersonalLogoutSuccessActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalLogoutSuccessActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so the root is neither attached nor given parent
        // layout params until the caller adds it somewhere.
        return (PersonalLogoutSuccessActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_logout_success_activity, null, false, obj);
    }
}
