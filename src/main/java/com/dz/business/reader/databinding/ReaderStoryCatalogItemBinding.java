/*
 * Declares the view references and static bind and inflate entry points for one story catalog list
 * item, layout reader_story_catalog_item. The constructor stores six views that
 * ReaderStoryCatalogItemBindingImpl looks up. contentRoot is the item's root; the other five are
 * the cover, corner, name, description and tips views.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderStoryCatalogItemBinding extends ViewDataBinding {
    /**
     * The root of the item; the Impl casts slot 0 to it.
     */
    @NonNull
    public final DzConstraintLayout contentRoot;
    @NonNull
    public final CoverComp ivBookCover;
    @NonNull
    public final DzTextView tvCorner;
    @NonNull
    public final DzTextView tvDesc;
    @NonNull
    public final DzTextView tvName;
    @NonNull
    public final DzTextView tvTips;
    /**
     * The parameters follow the field names alphabetically; the Impl passes slot 5 for ivBookCover
     * and slots 1 to 4 for the text views.
     */
    public ReaderStoryCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout contentRoot
        , CoverComp ivBookCover
        , DzTextView tvCorner
        , DzTextView tvDesc
        , DzTextView tvName
        , DzTextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
        this.ivBookCover = ivBookCover;
        this.tvCorner = tvCorner;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }





    /**
     * Binds an item view that was inflated from this layout, using the default component.
     */
    @NonNull

    public static ReaderStoryCatalogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ReaderStoryCatalogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
        return (ReaderStoryCatalogItemBinding)ViewDataBinding.bind(component, view, R.layout.reader_story_catalog_item);
    }
    /**
     * Inflates an item, optionally into the parent root, with the default component.
     */
    @NonNull

    public static ReaderStoryCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and not attached, so the caller must add the returned root.
     */
    @NonNull

    public static ReaderStoryCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ReaderStoryCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return (ReaderStoryCatalogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_story_catalog_item, null, false, component);
    }

    /**
     * Every inflate path ends in inflateInternal with this layout id and a cast to the item
     * binding.
     */
    @Nullable
    @Deprecated
    public static ReaderStoryCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReaderStoryCatalogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_story_catalog_item, root, attachToRoot, component);
    }
}
