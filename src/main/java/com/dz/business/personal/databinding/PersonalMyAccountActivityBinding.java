/*
 * Gives typed access to the fifteen views of personal_my_account_activity. These are five
 * DzTextViews, four DzPersonalSettingItem rows, a ConstraintLayout Group, an image, a divider, a
 * DzLinearLayout container and a title bar, each in a non-null final field. Callers obtain an
 * instance through the static bind or inflate methods. The overloads without a component argument
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads give
 * R.layout.personal_my_account_activity to ViewDataBinding and cast the result.
 * PersonalMyAccountActivityBindingImpl locates the views and passes them to the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.widget.DzPersonalSettingItem;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalMyAccountActivityBinding extends ViewDataBinding {
    @NonNull
    public final DzTextView btnRecharge;
    @NonNull
    public final DzView divider;
    /**
     * A ConstraintLayout Group applies visibility and elevation changes to every view it
     * references at once. Which views it references is set in the layout, not here.
     */
    @NonNull
    public final Group groupAwardTip;
    @NonNull
    public final DzPersonalSettingItem itemCoupon;
    @NonNull
    public final DzPersonalSettingItem itemKdConsumeRecords;
    @NonNull
    public final DzPersonalSettingItem itemKdGrantRecords;
    @NonNull
    public final DzPersonalSettingItem itemRechargeRecords;
    @NonNull
    public final DzImageView ivArrow;
    /**
     * Container that holds the settings rows. The four DzPersonalSettingItem fields are separate
     * references to views inside the same layout.
     */
    @NonNull
    public final DzLinearLayout layoutSettings;
    /**
     * Title bar of the screen. It is a DzTitleBar, the same type used by the other activity
     * bindings in this package.
     */
    @NonNull
    public final DzTitleBar layoutTitle;
    @NonNull
    public final DzTextView tvAwardKdTip;
    @NonNull
    public final DzTextView tvKandianRechargedBalance;
    @NonNull
    public final DzTextView tvKandianRechargedBalanceTitle;
    @NonNull
    public final DzTextView tvKandianRewardBalance;
    @NonNull
    public final DzTextView tvKandianRewardBalanceTitle;

    /**
     * Parameters follow the alphabetical order of the fields, not the layout order. The subclass
     * therefore reads its view array out of sequence, for example slot 10 for btnRecharge first.
     * Swapping two arguments of the same type, such as two DzTextViews, compiles but wires the
     * wrong view to the field.
     */
    public PersonalMyAccountActivityBinding(Object obj, View view, int localFieldCount, DzTextView btnRecharge, DzView divider, Group groupAwardTip, DzPersonalSettingItem itemCoupon, DzPersonalSettingItem itemKdConsumeRecords, DzPersonalSettingItem itemKdGrantRecords, DzPersonalSettingItem itemRechargeRecords, DzImageView ivArrow, DzLinearLayout layoutSettings, DzTitleBar layoutTitle, DzTextView tvAwardKdTip, DzTextView tvKandianRechargedBalance, DzTextView tvKandianRechargedBalanceTitle, DzTextView tvKandianRewardBalance, DzTextView tvKandianRewardBalanceTitle) {
        super(obj, view, localFieldCount);
        this.btnRecharge = btnRecharge;
        this.divider = divider;
        this.groupAwardTip = groupAwardTip;
        this.itemCoupon = itemCoupon;
        this.itemKdConsumeRecords = itemKdConsumeRecords;
        this.itemKdGrantRecords = itemKdGrantRecords;
        this.itemRechargeRecords = itemRechargeRecords;
        this.ivArrow = ivArrow;
        this.layoutSettings = layoutSettings;
        this.layoutTitle = layoutTitle;
        this.tvAwardKdTip = tvAwardKdTip;
        this.tvKandianRechargedBalance = tvKandianRechargedBalance;
        this.tvKandianRechargedBalanceTitle = tvKandianRechargedBalanceTitle;
        this.tvKandianRewardBalance = tvKandianRewardBalance;
        this.tvKandianRewardBalanceTitle = tvKandianRewardBalanceTitle;
    }

    /**
     * Wraps a view already inflated from personal_my_account_activity without inflating again.
     * This overload uses the default component.
     */
    public static PersonalMyAccountActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalMyAccountActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalMyAccountActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts whatever binding ViewDataBinding maps to this layout id. obj is the component,
        // which may be null.
        return (PersonalMyAccountActivityBinding) ViewDataBinding.bind(obj, view, R.layout.personal_my_account_activity);
    }

    @NonNull
    @Deprecated
    public static PersonalMyAccountActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // All inflate overloads end here or at the parentless version below, so the layout id is
        // named in only these places.
        return (PersonalMyAccountActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_my_account_activity, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static PersonalMyAccountActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // For callers that have no parent, such as an activity setting its content view from the
        // returned root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalMyAccountActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false means the root has no parent layout params until the
        // caller attaches it.
        return (PersonalMyAccountActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_my_account_activity, null, false, obj);
    }
}
