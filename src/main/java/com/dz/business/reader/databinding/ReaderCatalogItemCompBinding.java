/*
 * Holds the three views of a catalog list item, an image view, a TextView and a DzView, and
 * provides the factories that bind or inflate R.layout.reader_catalog_item_comp. Each overload
 * without a component supplies DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload delegates to ViewDataBinding and casts the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderCatalogItemCompBinding extends ViewDataBinding {

    // 存放所有的UI组件
    @NonNull
    public final DzImageView ivLock;
    /**
     * Typed as a plain TextView, so only TextView methods are available through this field.
     */
    @NonNull
    public final TextView tvChapterName;
    @NonNull
    public final DzView vLine;

    /**
     * The views arrive already cast. They are stored in order as ivLock, tvChapterName and vLine,
     * and this order must match the caller's arguments.
     */
    public ReaderCatalogItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DzImageView ivLock
            , TextView tvChapterName
            , DzView vLine
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLock = ivLock;
        this.tvChapterName = tvChapterName;
        this.vLine = vLine;
    }

    @NonNull
    public static ReaderCatalogItemCompBinding bind(@NonNull View view) {
        // The default component is null unless the app has installed one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root only lends layout parameters and the item view
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderCatalogItemCompBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding picks the binding by layout id. The cast is valid only for views
        // inflated from this layout.
        return (ReaderCatalogItemCompBinding)bind(component, view, R.layout.reader_catalog_item_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating and binding in one call leaves all three fields set on return.
        return (ReaderCatalogItemCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_catalog_item_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the parentless overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use when adding binding view manually into a ViewGroup.
     */
    @Deprecated
    @NonNull
    public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated item has no parent-derived layout parameters until it is
        // added to a ViewGroup.
        return (ReaderCatalogItemCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_catalog_item_comp, null, false, component);
    }
}
