/*
 * Gives typed access to the title bar of the reader menu, the reader_menu_title_comp layout. It
 * holds a back area with an icon and a title, plus add-to-shelf, batch-order and share entries
 * that each pair an icon with a label, all as public final fields. The static factories inflate or
 * bind the layout. The shorter overloads supply DataBindingUtil's default component and pass on to
 * the deprecated ones, which give the layout id to ViewDataBinding. The returned object is a
 * subclass that finds the views and hands them to the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuTitleCompBinding extends ViewDataBinding {
    public final DzImageView ivAddShelf;
    public final DzImageView ivBack;
    public final DzImageView ivBatchOrder;
    public final DzImageView ivShare;
    public final DzLinearLayout llBack;
    public final DzTextView tvAddShelf;
    public final DzTextView tvBackTitle;
    public final DzTextView tvBatchOrder;
    public final DzTextView tvShare;
    /**
     * Stores the nine views a subclass found; _localFieldCount goes to ViewDataBinding as the
     * count of observed fields.
     */
    public ReaderMenuTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView ivAddShelf
        , DzImageView ivBack
        , DzImageView ivBatchOrder
        , DzImageView ivShare
        , DzLinearLayout llBack
        , DzTextView tvAddShelf
        , DzTextView tvBackTitle
        , DzTextView tvBatchOrder
        , DzTextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddShelf = ivAddShelf;
        this.ivBack = ivBack;
        this.ivBatchOrder = ivBatchOrder;
        this.ivShare = ivShare;
        this.llBack = llBack;
        this.tvAddShelf = tvAddShelf;
        this.tvBackTitle = tvBackTitle;
        this.tvBatchOrder = tvBatchOrder;
        this.tvShare = tvShare;
    }


    public static ReaderMenuTitleCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated view is
     * added to it.
     */
    public static ReaderMenuTitleCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderMenuTitleCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ReaderMenuTitleCompBinding>inflateInternal(inflater, R.layout.reader_menu_title_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ReaderMenuTitleCompBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ReaderMenuTitleCompBinding>inflateInternal(inflater, R.layout.reader_menu_title_comp, null, false, component);
    }
    /**
     * Wraps a view already inflated from reader_menu_title_comp rather than inflating a new one.
     */
    public static ReaderMenuTitleCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTitleCompBinding bind(View view, Object component) {
        return (ReaderMenuTitleCompBinding) ViewDataBinding.bind(component, view, R.layout.reader_menu_title_comp);
    }
}
