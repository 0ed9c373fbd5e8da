/*
 * Declares the arrow, description and title views of one catalogue item, plus the static methods
 * that inflate or bind its layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.bookdetail_collection_catalogue_item. The bind overloads give an existing view and
 * the same id to the superclass bind. Forms without a component use
 * DataBindingUtil.getDefaultComponent(), and the constructor only stores the views a subclass
 * supplies.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BookdetailCollectionCatalogueItemBinding extends ViewDataBinding {

    public final DzImageView ivArrow;
    public final DzTextView tvDesc;
    public final DzTextView tvTitle;

    /**
     * Both text views share a type, so every caller must keep the order of tvDesc before tvTitle.
     */
    public BookdetailCollectionCatalogueItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , DzImageView ivArrow
            , DzTextView tvDesc
            , DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates without a parent, so layout attributes on the root are not turned into layout
     * parameters; the overload taking a parent applies them.
     */
    public static BookdetailCollectionCatalogueItemBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookdetailCollectionCatalogueItemBinding inflate(
            LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<BookdetailCollectionCatalogueItemBinding>inflateInternal(inflater, R.layout.bookdetail_collection_catalogue_item, null, false, bindingComponent);
    }

    @Deprecated
    public static BookdetailCollectionCatalogueItemBinding bind(View view,
            Object bindingComponent) {
        return (BookdetailCollectionCatalogueItemBinding) bind(bindingComponent, view, R.layout.bookdetail_collection_catalogue_item);
    }

    public static BookdetailCollectionCatalogueItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookdetailCollectionCatalogueItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<BookdetailCollectionCatalogueItemBinding>inflateInternal(inflater, R.layout.bookdetail_collection_catalogue_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Passing a parent with attachToRoot false sizes the root from the parent's layout parameters
     * without adding it to the parent.
     */
    public static BookdetailCollectionCatalogueItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
