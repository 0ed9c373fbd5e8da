/*
 * Exposes the two views of the shelf_add_book_item_comp layout, its root container and the add
 * icon, as final fields, and offers static ways to get a binding for that layout. The inflate
 * overloads build the view tree and return the binding made for it. The bind overloads attach a
 * binding to a tree that was already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class ShelfAddBookItemCompBinding extends ViewDataBinding {
    @NonNull
    public final DzConstraintLayout clRoot;

    @NonNull
    public final DzImageView ivAdd;

    /**
     * Subclasses pass in the views they located in the inflated tree. _localFieldCount is the
     * number of observable fields the binding tracks; the implementation in this package passes
     * zero.
     */
    public ShelfAddBookItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzConstraintLayout clRoot, DzImageView ivAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivAdd = ivAdd;
    }

    @NonNull
    public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false. The root's layout parameters are
        // therefore not built for any container, and the caller must add the view to a parent
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ShelfAddBookItemCompBinding>inflateInternal(inflater, R.layout.shelf_add_book_item_comp, null, false, component);
    }

    @NonNull
    public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, LayoutInflater creates the root's layout parameters for that
        // parent. attachToRoot decides whether the tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ShelfAddBookItemCompBinding>inflateInternal(inflater, R.layout.shelf_add_book_item_comp, root, attachToRoot, component);
    }

    /**
     * Use this for a view already inflated from shelf_add_book_item_comp; the view passed must be
     * that layout's root.
     */
    public static ShelfAddBookItemCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShelfAddBookItemCompBinding bind(@NonNull View view, Object component) {
        return (ShelfAddBookItemCompBinding)bind(component, view, R.layout.shelf_add_book_item_comp);
    }
}
