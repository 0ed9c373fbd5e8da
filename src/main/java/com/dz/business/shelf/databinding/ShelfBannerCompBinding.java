/*
 * Exposes the banner view and the empty-banner container of the shelf_banner_comp layout as final
 * fields, and provides static inflate and bind entry points for that layout. Inflation builds the
 * tree and returns its binding, while bind wraps a tree that already exists. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.view.banner.DzBanner;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public abstract class ShelfBannerCompBinding extends ViewDataBinding {
    @NonNull
    public final DzBanner banner;

    @NonNull
    public final DzConstraintLayout emptyBanner;

    /**
     * Both views are required. The implementation passes them from the slots its mapping step
     * fills, banner first and emptyBanner second.
     */
    public ShelfBannerCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzBanner banner, DzConstraintLayout emptyBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.emptyBanner = emptyBanner;
    }

    @NonNull
    public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the result in a
        // container later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ShelfBannerCompBinding>inflateInternal(inflater, R.layout.shelf_banner_comp, null, false, component);
    }

    @NonNull
    public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Giving a parent lets the root's layout parameters be created for that parent.
        // attachToRoot decides whether the tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ShelfBannerCompBinding>inflateInternal(inflater, R.layout.shelf_banner_comp, root, attachToRoot, component);
    }

    public static ShelfBannerCompBinding bind(@NonNull View view) {
        // Wraps views already inflated from shelf_banner_comp instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShelfBannerCompBinding bind(@NonNull View view, Object component) {
        return (ShelfBannerCompBinding)bind(component, view, R.layout.shelf_banner_comp);
    }
}
