/*
 * Declares the five view references of the brief-introduction layout, plus the static ways to
 * inflate or bind it. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.bookdetail_collection_brief_introduction. Both bind overloads hand an existing view to
 * the superclass bind with the same layout id. Calls without a component use
 * DataBindingUtil.getDefaultComponent(), and the subclass finds the views and passes them to the
 * constructor, which stores them in final fields.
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

public abstract class BookdetailCollectionBriefIntroductionBinding extends ViewDataBinding {

    public final DzTextView tvBriefIntroduction;
    public final DzTextView tvBriefIntroductionExpand;
    public final DzTextView tvTitle;
    public final DzView vArrowBgLeft;
    public final DzView vArrowBgRight;

    /**
     * Parameter order is fixed: three text views come first, then two plain views. The two DzView
     * arguments, like the three DzTextView ones, are told apart only by position.
     */
    public BookdetailCollectionBriefIntroductionBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , DzTextView tvBriefIntroduction
            , DzTextView tvBriefIntroductionExpand
            , DzTextView tvTitle
            , DzView vArrowBgLeft
            , DzView vArrowBgRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBriefIntroduction = tvBriefIntroduction;
        this.tvBriefIntroductionExpand = tvBriefIntroductionExpand;
        this.tvTitle = tvTitle;
        this.vArrowBgLeft = vArrowBgLeft;
        this.vArrowBgRight = vArrowBgRight;
    }

    /**
     * Passes no parent and false for attachToRoot, leaving the caller to place the returned root.
     */
    public static BookdetailCollectionBriefIntroductionBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookdetailCollectionBriefIntroductionBinding inflate(
            LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<BookdetailCollectionBriefIntroductionBinding>inflateInternal(inflater, R.layout.bookdetail_collection_brief_introduction, null, false, bindingComponent);
    }

    @Deprecated
    public static BookdetailCollectionBriefIntroductionBinding bind(View view,
            Object bindingComponent) {
        return (BookdetailCollectionBriefIntroductionBinding) bind(bindingComponent, view, R.layout.bookdetail_collection_brief_introduction);
    }

    public static BookdetailCollectionBriefIntroductionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookdetailCollectionBriefIntroductionBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return ViewDataBinding.<BookdetailCollectionBriefIntroductionBinding>inflateInternal(inflater, R.layout.bookdetail_collection_brief_introduction, root, attachToRoot, bindingComponent);
    }

    /**
     * With a parent and attachToRoot false, the parent is used only to build layout parameters for
     * the root; with true, the root is also added to it.
     */
    public static BookdetailCollectionBriefIntroductionBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
