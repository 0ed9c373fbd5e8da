/*
 * Declares the view references of the story catalog dialog layout, reader_story_catalog_dialog,
 * and the static bind and inflate entry points for it. The generated subclass looks up the
 * thirteen views and hands them to the constructor, which only stores them as public final fields.
 * Callers then reach the list, sort controls, cover and status component directly through those
 * fields.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.reader.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderStoryCatalogDialogBinding extends ViewDataBinding {
    /**
     * The root layout of the dialog; ReaderStoryCatalogDialogBindingImpl passes slot 0 here.
     */
    @NonNull
    public final DzConstraintLayout contentRoot;
    /**
     * Typed as DzRecyclerView, so callers use its API without casting.
     */
    @NonNull
    public final DzRecyclerView dzRv;
    @NonNull
    public final DzImageView ivArrow;
    /**
     * ivClose, tvSubtitle and tvTitle are plain platform widgets, unlike the Dz-typed fields.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final CoverComp ivCover;
    @NonNull
    public final DzImageView ivSort;
    /**
     * The status component shown next to the list; this class only stores it.
     */
    @NonNull
    public final StatusComponent statusCom;
    @NonNull
    public final DzTextView tvActionDetail;
    @NonNull
    public final DzTextView tvCatalogTips;
    @NonNull
    public final DzSingleTextView tvName;
    @NonNull
    public final DzTextView tvSort;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * The parameters follow the field names alphabetically and must match the order of the casts
     * in ReaderStoryCatalogDialogBindingImpl.
     */
    public ReaderStoryCatalogDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout contentRoot
        , DzRecyclerView dzRv
        , DzImageView ivArrow
        , ImageView ivClose
        , CoverComp ivCover
        , DzImageView ivSort
        , StatusComponent statusCom
        , DzTextView tvActionDetail
        , DzTextView tvCatalogTips
        , DzSingleTextView tvName
        , DzTextView tvSort
        , TextView tvSubtitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
        this.dzRv = dzRv;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivSort = ivSort;
        this.statusCom = statusCom;
        this.tvActionDetail = tvActionDetail;
        this.tvCatalogTips = tvCatalogTips;
        this.tvName = tvName;
        this.tvSort = tvSort;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }





    @NonNull

    public static ReaderStoryCatalogDialogBinding bind(@NonNull View view) {
        // Uses the default component, so any adapters come from whatever component is set
        // globally.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ReaderStoryCatalogDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Returns the binding that ViewDataBinding associates with the view and layout, cast to
        // this type.
        return (ReaderStoryCatalogDialogBinding)ViewDataBinding.bind(component, view, R.layout.reader_story_catalog_dialog);
    }
    @NonNull

    public static ReaderStoryCatalogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ReaderStoryCatalogDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ReaderStoryCatalogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller adds the root view to a
        // parent itself.
        return (ReaderStoryCatalogDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_story_catalog_dialog, null, false, component);
    }

    @Nullable
    @Deprecated
    public static ReaderStoryCatalogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or at the call above; they differ only in parent and
        // attach flag.
        return (ReaderStoryCatalogDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_story_catalog_dialog, root, attachToRoot, component);
    }
}
