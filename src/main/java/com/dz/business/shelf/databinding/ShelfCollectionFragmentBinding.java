/*
 * Exposes the drv recycler view and the refreshLayout container of the shelf_collection_fragment
 * layout as final fields, with static entry points that either inflate that layout or bind an
 * existing tree. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which call into ViewDataBinding to inflate or
 * bind against R.layout.shelf_collection_fragment.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ShelfCollectionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DzRecyclerView drv;

    @NonNull
    public final DzSmartRefreshLayout refreshLayout;

    /**
     * Both views are required. The implementation supplies them from its mapped slots, reordered
     * to match this parameter order.
     */
    public ShelfCollectionFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzRecyclerView drv, DzSmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drv = drv;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ShelfCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ShelfCollectionFragmentBinding>inflateInternal(inflater, R.layout.shelf_collection_fragment, null, false, component);
    }

    @NonNull
    public static ShelfCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent lets the root's layout parameters be built for it, and attachToRoot decides
        // whether the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ShelfCollectionFragmentBinding>inflateInternal(inflater, R.layout.shelf_collection_fragment, root, attachToRoot, component);
    }

    public static ShelfCollectionFragmentBinding bind(@NonNull View view) {
        // Wraps views already inflated from shelf_collection_fragment; the view passed must be
        // that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShelfCollectionFragmentBinding bind(@NonNull View view, Object component) {
        return (ShelfCollectionFragmentBinding)bind(component, view, R.layout.shelf_collection_fragment);
    }
}
