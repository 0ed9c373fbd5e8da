/*
 * Gives typed access to the seven views of the shelf_book_item_comp layout: the clRoot container,
 * the ivBook CoverComp, the ivSelect image, the ivShadow view, and the text views tvCorner, tvName
 * and tvReadRecord. Instances come from the inflate overloads, which build a new tree, or from
 * bind, which wraps an existing one. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that accept one.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ShelfBookItemCompBinding extends ViewDataBinding {
    @NonNull
    public final DzConstraintLayout clRoot;

    @NonNull
    public final CoverComp ivBook;

    @NonNull
    public final DzImageView ivSelect;

    @NonNull
    public final DzView ivShadow;

    @NonNull
    public final DzTextView tvCorner;

    @NonNull
    public final DzTextView tvName;

    @NonNull
    public final DzTextView tvReadRecord;

    /**
     * Views arrive in field-name order. The implementation reorders its mapped slots to fit, so
     * this signature and its casts must change together.
     */
    public ShelfBookItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzConstraintLayout clRoot, CoverComp ivBook, DzImageView ivSelect, DzView ivShadow,
            DzTextView tvCorner, DzTextView tvName, DzTextView tvReadRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBook = ivBook;
        this.ivSelect = ivSelect;
        this.ivShadow = ivShadow;
        this.tvCorner = tvCorner;
        this.tvName = tvName;
        this.tvReadRecord = tvReadRecord;
    }

    @NonNull
    public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ShelfBookItemCompBinding>inflateInternal(inflater, R.layout.shelf_book_item_comp, null, false, component);
    }

    @NonNull
    public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent lets LayoutInflater build the root's layout parameters for it. attachToRoot
        // also adds the tree to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ShelfBookItemCompBinding>inflateInternal(inflater, R.layout.shelf_book_item_comp, root, attachToRoot, component);
    }

    public static ShelfBookItemCompBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from shelf_book_item_comp instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShelfBookItemCompBinding bind(@NonNull View view, Object component) {
        return (ShelfBookItemCompBinding)bind(component, view, R.layout.shelf_book_item_comp);
    }
}
