/*
 * Exposes the auto-renewal screen's title bar, content container and three text views as typed
 * fields. Static factories inflate personal_activity_auto_renewal or bind to an existing view of
 * it. Each factory reaches ViewDataBinding.bind or inflateInternal with that one layout id, and
 * the concrete class it returns sets all five fields in its constructor. The overloads without a
 * component supply DataBindingUtil's default.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalActivityAutoRenewalBinding extends ViewDataBinding {
    public final DzConstraintLayout clContent;
    public final DzTextView tvContentTitle;
    public final DzSingleTextView tvDate;
    /**
     * tvSub is typed as the framework TextView rather than a DzTextView, so only the standard
     * TextView API is reachable through it.
     */
    public final TextView tvSub;
    public final DzTitleBar tvTitle;

    /**
     * The argument order follows the field order: container, title text, date, sub text, title
     * bar. The subclass must match it slot for slot.
     */
    public PersonalActivityAutoRenewalBinding(Object obj, View view, int i, DzConstraintLayout dzConstraintLayout, DzTextView dzTextView, DzSingleTextView dzSingleTextView, TextView textView, DzTitleBar dzTitleBar) {
        super(obj, view, i);
        this.clContent = dzConstraintLayout;
        this.tvContentTitle = dzTextView;
        this.tvDate = dzSingleTextView;
        this.tvSub = textView;
        this.tvTitle = dzTitleBar;
    }

    public static PersonalActivityAutoRenewalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalActivityAutoRenewalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalActivityAutoRenewalBinding bind(View view, Object obj) {
        return (PersonalActivityAutoRenewalBinding) ViewDataBinding.bind(obj, view, R.layout.personal_activity_auto_renewal);
    }

    @Deprecated
    public static PersonalActivityAutoRenewalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PersonalActivityAutoRenewalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_activity_auto_renewal, viewGroup, z, obj);
    }

    /**
     * Passes a null parent and false, giving a root that is not attached anywhere.
     */
    public static PersonalActivityAutoRenewalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalActivityAutoRenewalBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PersonalActivityAutoRenewalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_activity_auto_renewal, null, false, obj);
    }
}
