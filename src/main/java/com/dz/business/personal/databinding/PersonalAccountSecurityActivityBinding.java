/*
 * Declares typed references to eighteen views of the account-security layout, among them three
 * ConstraintLayout Group views, three arrow images, four plain DzView areas and the phone-number
 * texts. Static factories inflate personal_account_security_activity or bind to an existing view
 * of it. The subclass produced through ViewDataBinding fills every field in one constructor call,
 * so callers just read the final fields after any factory returns. The default-component overloads
 * forward to the deprecated ones that take an explicit component.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalAccountSecurityActivityBinding extends ViewDataBinding {
    public final DzTextView btnChangePhoneNumber;
    /**
     * Each Group field lets a single visibility call show or hide a whole set of views, because
     * ConstraintLayout's Group applies its visibility to every view it references.
     */
    public final Group groupLoginHasBind;
    public final Group groupLoginNoBind;
    public final Group groupNonLogin;
    public final DzImageView ivBindArrow;
    public final DzImageView ivLoginArrow;
    public final DzImageView ivLogoffArrow;
    public final DzView layoutLogoffBkg;
    public final DzView layoutLogout;
    public final DzView layoutPhone;
    public final DzView layoutPhoneBkg;
    public final DzTitleBar layoutTitle;
    public final DzTextView tvGotoBindPhone;
    public final DzTextView tvGotoLogin;
    public final DzTextView tvLogoffSubtitle;
    public final DzTextView tvLogoffTitle;
    public final DzTextView tvPhoneNumber;
    public final DzTextView tvPhoneTitle;

    /**
     * The parameters are positional and unlabeled. Their order (button, three groups, three
     * images, four views, title bar, six texts) must match the casts the subclass passes. Two
     * arguments of the same type in swapped places still compile but bind the wrong widget.
     */
    public PersonalAccountSecurityActivityBinding(Object obj, View view, int i, DzTextView dzTextView, Group group, Group group2, Group group3, DzImageView dzImageView, DzImageView dzImageView2, DzImageView dzImageView3, DzView dzView, DzView dzView2, DzView dzView3, DzView dzView4, DzTitleBar dzTitleBar, DzTextView dzTextView2, DzTextView dzTextView3, DzTextView dzTextView4, DzTextView dzTextView5, DzTextView dzTextView6, DzTextView dzTextView7) {
        super(obj, view, i);
        this.btnChangePhoneNumber = dzTextView;
        this.groupLoginHasBind = group;
        this.groupLoginNoBind = group2;
        this.groupNonLogin = group3;
        this.ivBindArrow = dzImageView;
        this.ivLoginArrow = dzImageView2;
        this.ivLogoffArrow = dzImageView3;
        this.layoutLogoffBkg = dzView;
        this.layoutLogout = dzView2;
        this.layoutPhone = dzView3;
        this.layoutPhoneBkg = dzView4;
        this.layoutTitle = dzTitleBar;
        this.tvGotoBindPhone = dzTextView2;
        this.tvGotoLogin = dzTextView3;
        this.tvLogoffSubtitle = dzTextView4;
        this.tvLogoffTitle = dzTextView5;
        this.tvPhoneNumber = dzTextView6;
        this.tvPhoneTitle = dzTextView7;
    }

    public static PersonalAccountSecurityActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The default-component overload forwards z unchanged as the attach-to-parent flag.
     */
    public static PersonalAccountSecurityActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalAccountSecurityActivityBinding bind(View view, Object obj) {
        return (PersonalAccountSecurityActivityBinding) ViewDataBinding.bind(obj, view, R.layout.personal_account_security_activity);
    }

    @Deprecated
    public static PersonalAccountSecurityActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PersonalAccountSecurityActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_account_security_activity, viewGroup, z, obj);
    }

    /**
     * Builds a detached tree, because inflateInternal gets a null parent and false for attaching.
     */
    public static PersonalAccountSecurityActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalAccountSecurityActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PersonalAccountSecurityActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_account_security_activity, null, false, obj);
    }
}
