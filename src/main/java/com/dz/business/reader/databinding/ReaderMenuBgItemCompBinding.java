/*
 * Declares the typed holder for a single background choice item, exposing a check mark image and a
 * colour view as final fields. The bind overloads look up an existing view against
 * R.layout.reader_menu_bg_item_comp. The inflate overloads create that layout through
 * inflateInternal. Each overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderMenuBgItemCompBinding extends ViewDataBinding {

    public final DzImageView ivCheckMark;
    public final DzView vBgColor;

    /**
     * Subclasses pass the image view first and the colour view second; both are stored without
     * checks.
     */
    public ReaderMenuBgItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzImageView ivCheckMark
        , DzView vBgColor
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckMark = ivCheckMark;
        this.vBgColor = vBgColor;
    }

    public static ReaderMenuBgItemCompBinding bind(View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ReaderMenuBgItemCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuBgItemCompBinding bind(View view, Object component) {
        // Casts the library's result for this layout id, so the view must come from this item
        // layout.
        return (ReaderMenuBgItemCompBinding)bind(component, view, R.layout.reader_menu_bg_item_comp);
    }

    @Deprecated
    public static ReaderMenuBgItemCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated item is added to root or only uses root for
        // its layout params.
        return (ReaderMenuBgItemCompBinding)inflateInternal(inflater, R.layout.reader_menu_bg_item_comp, root, attachToRoot, component);
    }

    public static ReaderMenuBgItemCompBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReaderMenuBgItemCompBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, producing an unattached item view.
        return (ReaderMenuBgItemCompBinding)inflateInternal(inflater, R.layout.reader_menu_bg_item_comp, null, false, component);
    }


}
