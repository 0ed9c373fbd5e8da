/*
 * Exposes the catalog card status layout, whose one bound view is a StatusComponent, together with
 * the factories that bind or inflate R.layout.reader_catalog_card_status_comp. The overloads
 * without a component fall back to DataBindingUtil's default component, then call
 * ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.reader.R;

public abstract class ReaderCatalogCardStatusCompBinding extends ViewDataBinding {

    // 存放所有的UI组件
    @NonNull
    public final StatusComponent compStatus;

    /**
     * The caller supplies compStatus already cast. ReaderCatalogCardStatusCompBindingImpl passes
     * the layout root for it.
     */
    public ReaderCatalogCardStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StatusComponent compStatus
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compStatus = compStatus;
    }

    @NonNull
    public static ReaderCatalogCardStatusCompBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one has been installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderCatalogCardStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderCatalogCardStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create; the cast holds only for
        // views of this layout.
        return (ReaderCatalogCardStatusCompBinding)bind(component, view, R.layout.reader_catalog_card_status_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderCatalogCardStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen together, so compStatus is set on return.
        return (ReaderCatalogCardStatusCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_catalog_card_status_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderCatalogCardStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use when adding binding view manually into a ViewGroup.
     */
    @Deprecated
    @NonNull
    public static ReaderCatalogCardStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is detached and has no parent-derived layout parameters.
        return (ReaderCatalogCardStatusCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_catalog_card_status_comp, null, false, component);
    }
}
