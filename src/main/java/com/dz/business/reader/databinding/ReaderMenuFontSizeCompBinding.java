/*
 * Declares the typed holder for the font size menu layout. It exposes two constraint layouts and
 * four text views as final fields, assigned once in the constructor. Static bind overloads attach
 * to an existing view of R.layout.reader_menu_font_size_comp. Static inflate overloads create one
 * via inflateInternal. Those taking no component argument delegate with
 * DataBindingUtil.getDefaultComponent(), so callers normally use the short forms.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuFontSizeCompBinding extends ViewDataBinding {

    public final DzConstraintLayout llIncrease;
    public final DzConstraintLayout llReduce;
    public final DzTextView tvFontSize;
    public final DzTextView tvFontSizeTitle;
    public final DzTextView tvIncrease;
    public final DzTextView tvReduce;

    /**
     * Views arrive in field order: the two DzConstraintLayouts, then the value text, the title
     * text and the two button texts. A subclass must keep that order, since every view of the same
     * type would be accepted in the wrong place.
     */
    public ReaderMenuFontSizeCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout llIncrease
        , DzConstraintLayout llReduce
        , DzTextView tvFontSize
        , DzTextView tvFontSizeTitle
        , DzTextView tvIncrease
        , DzTextView tvReduce
        ) {
        // Sets up the superclass with the root and the number of observed fields before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.llIncrease = llIncrease;
        this.llReduce = llReduce;
        this.tvFontSize = tvFontSize;
        this.tvFontSizeTitle = tvFontSizeTitle;
        this.tvIncrease = tvIncrease;
        this.tvReduce = tvReduce;
    }

    public static ReaderMenuFontSizeCompBinding bind(View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ReaderMenuFontSizeCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuFontSizeCompBinding bind(View view, Object component) {
        // The view passed in must be the root of this layout, because the library matches it
        // against this layout id before returning a binding.
        return (ReaderMenuFontSizeCompBinding)bind(component, view, R.layout.reader_menu_font_size_comp);
    }

    @Deprecated
    public static ReaderMenuFontSizeCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // later.
        return (ReaderMenuFontSizeCompBinding)inflateInternal(inflater, R.layout.reader_menu_font_size_comp, root, attachToRoot, component);
    }

    public static ReaderMenuFontSizeCompBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReaderMenuFontSizeCompBinding inflate(LayoutInflater inflater, Object component) {
        // Uses no parent at all, so layout params declared on the root element are not resolved
        // against a container.
        return (ReaderMenuFontSizeCompBinding)inflateInternal(inflater, R.layout.reader_menu_font_size_comp, null, false, component);
    }


}
