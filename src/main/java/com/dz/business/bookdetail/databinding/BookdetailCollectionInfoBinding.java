/*
 * Declares the typed views of the book collection info block and three ways to obtain a binding:
 * inflate on its own, inflate into a parent, or bind a view that is already inflated. Each entry
 * point names the same layout resource and the default binding component from DataBindingUtil, so
 * a custom component set elsewhere applies to all of them. The concrete subclass builds the object
 * through the protected constructor, handing over the views it found in the layout.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding of bookdetail_collection_info.xml: each view with an id, as the data binding compiler names it.
 */
public abstract class BookdetailCollectionInfoBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor; callers read them directly
     * instead of calling findViewById.
     */
    public final DzConstraintLayout clInfo;
    public final DzImageView ivCover;
    public final DzTextView tvCoverCorner;
    public final DzTextView tvBookName;
    public final DzTextView tvAuthor;
    public final DzTextView tvBookAuthor;
    public final DzTextView tvBookStatus;
    public final DzTextView tvGradeNumber;
    public final DzTextView tvGradePeople;
    public final DzTextView tvPeopleNumber;
    public final DzTextView tvPeopleUnit;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the eleven views must
     * arrive in this exact order, which the subclass follows when it casts its slots.
     */
    protected BookdetailCollectionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzConstraintLayout clInfo,
            DzImageView ivCover,
            DzTextView tvCoverCorner,
            DzTextView tvBookName,
            DzTextView tvAuthor,
            DzTextView tvBookAuthor,
            DzTextView tvBookStatus,
            DzTextView tvGradeNumber,
            DzTextView tvGradePeople,
            DzTextView tvPeopleNumber,
            DzTextView tvPeopleUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.ivCover = ivCover;
        this.tvCoverCorner = tvCoverCorner;
        this.tvBookName = tvBookName;
        this.tvAuthor = tvAuthor;
        this.tvBookAuthor = tvBookAuthor;
        this.tvBookStatus = tvBookStatus;
        this.tvGradeNumber = tvGradeNumber;
        this.tvGradePeople = tvGradePeople;
        this.tvPeopleNumber = tvPeopleNumber;
        this.tvPeopleUnit = tvPeopleUnit;
    }

    public static BookdetailCollectionInfoBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout params cannot be built from one, so the caller sizes
        // the root itself when adding it.
        return ViewDataBinding.<BookdetailCollectionInfoBinding>inflateInternal(inflater, R.layout.bookdetail_collection_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BookdetailCollectionInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params for the root; attachToRoot decides whether the root is
        // also added to it.
        return ViewDataBinding.<BookdetailCollectionInfoBinding>inflateInternal(inflater, R.layout.bookdetail_collection_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BookdetailCollectionInfoBinding bind(View view) {
        // Expects a view inflated from this layout; the result is cast to this type.
        return (BookdetailCollectionInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_collection_info);
    }
}
