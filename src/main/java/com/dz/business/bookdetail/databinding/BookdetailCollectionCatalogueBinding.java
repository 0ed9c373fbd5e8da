/*
 * Declares the seven view references of the catalogue layout, plus the static methods that inflate
 * or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bookdetail_collection_catalogue. The bind overloads pass an existing view and the same
 * id to the superclass bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass collects the views, which this
 * constructor stores in final fields.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class BookdetailCollectionCatalogueBinding extends ViewDataBinding {

    public final DzView bookdetailDzview;
    public final DzTextView tvChapterNumber;
    public final DzTextView tvSort;
    public final DzTextView tvTag;
    public final DzTextView tvTitle;
    public final DzTextView tvUpdateDesc;
    public final DzTextView tvUpdateTime;

    /**
     * One DzView comes first, then six text views in the order shown; because the six share a
     * type, swapping two arguments would compile and bind the wrong views.
     */
    public BookdetailCollectionCatalogueBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , DzView bookdetailDzview
            , DzTextView tvChapterNumber
            , DzTextView tvSort
            , DzTextView tvTag
            , DzTextView tvTitle
            , DzTextView tvUpdateDesc
            , DzTextView tvUpdateTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookdetailDzview = bookdetailDzview;
        this.tvChapterNumber = tvChapterNumber;
        this.tvSort = tvSort;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvUpdateDesc = tvUpdateDesc;
        this.tvUpdateTime = tvUpdateTime;
    }

    /**
     * Inflates detached, with no parent and attachToRoot false.
     */
    public static BookdetailCollectionCatalogueBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookdetailCollectionCatalogueBinding inflate(
            LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<BookdetailCollectionCatalogueBinding>inflateInternal(inflater, R.layout.bookdetail_collection_catalogue, null, false, bindingComponent);
    }

    @Deprecated
    public static BookdetailCollectionCatalogueBinding bind(View view,
            Object bindingComponent) {
        // The layout id lets the library pick the binding class it builds for the given view.
        return (BookdetailCollectionCatalogueBinding) bind(bindingComponent, view, R.layout.bookdetail_collection_catalogue);
    }

    public static BookdetailCollectionCatalogueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookdetailCollectionCatalogueBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<BookdetailCollectionCatalogueBinding>inflateInternal(inflater, R.layout.bookdetail_collection_catalogue, root, attachToRoot, bindingComponent);
    }

    /**
     * When attachToRoot is true, the root is added to the parent as part of inflation.
     */
    public static BookdetailCollectionCatalogueBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
