/*
 * Gives typed access to the views of the phone login layout, and creates or attaches that layout
 * through the data binding library. Alongside plain widgets, its fields hold two embedded panels,
 * a phone input, a code input and a status component. Overloads without a component argument read
 * the default component and forward it to their deprecated counterparts. Those counterparts call
 * ViewDataBinding with the fixed layout id personal_comp_opera_login_phone and cast the result
 * back to this type. All eleven fields are final and set only in the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.component.OperaLoginPanelComp;
import com.dz.business.personal.ui.component.OperaLoginPhonePolicyComp;
import com.dz.business.personal.view.PhoneEditText;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalCompOperaLoginPhoneBinding extends ViewDataBinding {
    /**
     * Login panel embedded in this layout, held directly so callers can reach it without a lookup.
     */
    public final OperaLoginPanelComp compLoginPanel;
    public final OperaLoginPhonePolicyComp compPolicy;
    /**
     * Plain EditText for the code entry, unlike the phone entry, which uses PhoneEditText.
     */
    public final EditText etCode;
    public final PhoneEditText etPhone;
    /**
     * Status component embedded in the layout, exposed for callers.
     */
    public final StatusComponent innerStatusCom;
    public final ImageView ivClose;
    public final DzTextView tvCode;
    public final DzTextView tvLogin;
    public final TextView tvTitle;
    public final DzView vCode;
    public final DzView vPhone;

    /**
     * The int is passed unchanged to ViewDataBinding as its count of observed fields. The eleven
     * views are stored in the order of the parameter list, which any subclass constructor must
     * follow when passing mapped slots.
     */
    public PersonalCompOperaLoginPhoneBinding(Object obj, View view, int i, OperaLoginPanelComp compLoginPanel, OperaLoginPhonePolicyComp compPolicy, EditText etCode, PhoneEditText etPhone, StatusComponent innerStatusCom, ImageView ivClose, DzTextView tvCode, DzTextView tvLogin, TextView tvTitle, DzView vCode, DzView vPhone) {
        super(obj, view, i);
        this.compLoginPanel = compLoginPanel;
        this.compPolicy = compPolicy;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.innerStatusCom = innerStatusCom;
        this.ivClose = ivClose;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.tvTitle = tvTitle;
        this.vCode = vCode;
        this.vPhone = vPhone;
    }

    /**
     * Uses a null parent and no attaching, so the caller must add the returned root to a
     * hierarchy.
     */
    public static PersonalCompOperaLoginPhoneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true the root is attached to viewGroup. With z false, viewGroup only provides layout
     * parameters for the root.
     */
    public static PersonalCompOperaLoginPhoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCompOperaLoginPhoneBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The default component is passed in as obj. The result of inflateInternal is cast to this
        // type.
        return (PersonalCompOperaLoginPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_comp_opera_login_phone, null, false, obj);
    }

    @Deprecated
    public static PersonalCompOperaLoginPhoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PersonalCompOperaLoginPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_comp_opera_login_phone, viewGroup, z, obj);
    }

    /**
     * Binds an already inflated root of the phone login layout, using the default component.
     */
    public static PersonalCompOperaLoginPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCompOperaLoginPhoneBinding bind(View view, Object obj) {
        // The layout id is fixed, so the view must be the root of personal_comp_opera_login_phone.
        return (PersonalCompOperaLoginPhoneBinding) ViewDataBinding.bind(obj, view, R.layout.personal_comp_opera_login_phone);
    }
}
