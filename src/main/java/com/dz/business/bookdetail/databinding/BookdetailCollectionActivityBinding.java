/*
 * Declares the typed view references for the collection screen layout, plus the static entry
 * points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.bookdetail_collection_activity, and bind builds
 * the binding for an already inflated view of that layout. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views found in the
 * layout, and this constructor stores them in final fields, so the references stay fixed for the
 * life of the binding.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.bookdetail.R;
import com.dz.business.bookdetail.ui.component.collection.CollectionBookInfoComp;
import com.dz.business.bookdetail.ui.component.collection.CollectionBriefIntroductionComp;
import com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp;
import com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp;
import com.dz.business.bookdetail.ui.component.collection.CollectionTopBgImageView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BookdetailCollectionActivityBinding extends ViewDataBinding {

    public final CollectionBriefIntroductionComp bookBriefIntroduction;
    public final CollectionCatalogueComp bookCatalogue;
    public final CollectionBookInfoComp bookInfo;
    public final DzConstraintLayout clAddShelf;
    public final DzImageView ivAddShelf;
    public final DzLinearLayout llBottom;
    public final DzLinearLayout llCatalogue;
    public final NestedScrollView nsvLayout;
    public final DzRecyclerView rv;
    public final StatusComponent statusComp;
    public final CollectionTitleBarComp titleBar;
    public final CollectionTopBgImageView topBg;
    public final DzTextView tvAddShelf;
    public final DzTextView tvMore;
    public final DzTextView tvRead;

    /**
     * Receives the views in the fixed parameter order shown and passes the local observable field
     * count on to ViewDataBinding. A subclass must keep this order: several arguments share a
     * type, such as the two DzLinearLayout and three DzTextView views, so a misordered call would
     * still compile but bind the wrong views.
     */
    public BookdetailCollectionActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , CollectionBriefIntroductionComp bookBriefIntroduction
            , CollectionCatalogueComp bookCatalogue
            , CollectionBookInfoComp bookInfo
            , DzConstraintLayout clAddShelf
            , DzImageView ivAddShelf
            , DzLinearLayout llBottom
            , DzLinearLayout llCatalogue
            , NestedScrollView nsvLayout
            , DzRecyclerView rv
            , StatusComponent statusComp
            , CollectionTitleBarComp titleBar
            , CollectionTopBgImageView topBg
            , DzTextView tvAddShelf
            , DzTextView tvMore
            , DzTextView tvRead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookBriefIntroduction = bookBriefIntroduction;
        this.bookCatalogue = bookCatalogue;
        this.bookInfo = bookInfo;
        this.clAddShelf = clAddShelf;
        this.ivAddShelf = ivAddShelf;
        this.llBottom = llBottom;
        this.llCatalogue = llCatalogue;
        this.nsvLayout = nsvLayout;
        this.rv = rv;
        this.statusComp = statusComp;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.tvAddShelf = tvAddShelf;
        this.tvMore = tvMore;
        this.tvRead = tvRead;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    public static BookdetailCollectionActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookdetailCollectionActivityBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<BookdetailCollectionActivityBinding>inflateInternal(inflater, R.layout.bookdetail_collection_activity, null, false, bindingComponent);
    }

    @Deprecated
    public static BookdetailCollectionActivityBinding bind(View view,
            Object bindingComponent) {
        // The layout id tells the library which binding class to build for the given view.
        return (BookdetailCollectionActivityBinding) bind(bindingComponent, view, R.layout.bookdetail_collection_activity);
    }

    /**
     * Uses the default component, which is set through DataBindingUtil and may be null if none was
     * ever set.
     */
    public static BookdetailCollectionActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the parent and whether the inflated root is attached to it; with
     * attachToRoot false, the parent is used only to build layout parameters for the root.
     */
    @Deprecated
    public static BookdetailCollectionActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<BookdetailCollectionActivityBinding>inflateInternal(inflater, R.layout.bookdetail_collection_activity, root, attachToRoot, bindingComponent);
    }

    public static BookdetailCollectionActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
