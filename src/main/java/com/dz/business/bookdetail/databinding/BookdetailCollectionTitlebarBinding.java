/*
 * Declares the four views of the collection title bar, a close icon, the book name and a share
 * icon with its label, and the static entry points that inflate the bar or bind an existing view.
 * All of them use the same layout resource and the default binding component, and the concrete
 * subclass fills the fields through the protected constructor.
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

/**
 * Binding of bookdetail_collection_titlebar.xml: each view with an id, as the data binding compiler names it.
 */
public abstract class BookdetailCollectionTitlebarBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, so a binding always keeps the views it was built
     * with.
     */
    public final DzImageView ivClose;
    public final DzTextView tvBookName;
    public final DzImageView ivShare;
    public final DzTextView tvShare;

    /**
     * The four views must be passed in this order; the subclass casts its slots to match.
     */
    protected BookdetailCollectionTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzImageView ivClose,
            DzTextView tvBookName,
            DzImageView ivShare,
            DzTextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvBookName = tvBookName;
        this.ivShare = ivShare;
        this.tvShare = tvShare;
    }

    public static BookdetailCollectionTitlebarBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root and gives it layout params.
        return ViewDataBinding.<BookdetailCollectionTitlebarBinding>inflateInternal(inflater, R.layout.bookdetail_collection_titlebar, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BookdetailCollectionTitlebarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the parent for the root's layout params and attaches to it only when attachToRoot
        // is true.
        return ViewDataBinding.<BookdetailCollectionTitlebarBinding>inflateInternal(inflater, R.layout.bookdetail_collection_titlebar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BookdetailCollectionTitlebarBinding bind(View view) {
        // For a view already inflated from this layout; the result is cast to this type.
        return (BookdetailCollectionTitlebarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_collection_titlebar);
    }
}
