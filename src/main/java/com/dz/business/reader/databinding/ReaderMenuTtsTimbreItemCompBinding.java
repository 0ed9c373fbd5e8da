/*
 * Gives typed access to one item of the reader menu's timbre list, the
 * reader_menu_tts_timbre_item_comp layout: a background view, a name label and a check icon, as
 * public final fields. The static factories inflate or bind that layout. The shorter overloads add
 * DataBindingUtil's default component and defer to the deprecated ones, which hand the layout id
 * to ViewDataBinding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderMenuTtsTimbreItemCompBinding extends ViewDataBinding {
    public final DzView bkg;
    public final DzImageView ivCheck;
    public final DzTextView tvName;
    /**
     * Stores the three views a subclass found; the root is kept by ViewDataBinding, not by a field
     * here.
     */
    public ReaderMenuTtsTimbreItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzView bkg
        , DzImageView ivCheck
        , DzTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bkg = bkg;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }


    public static ReaderMenuTtsTimbreItemCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params and the item is not added to it.
     */
    public static ReaderMenuTtsTimbreItemCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderMenuTtsTimbreItemCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ReaderMenuTtsTimbreItemCompBinding>inflateInternal(inflater, R.layout.reader_menu_tts_timbre_item_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ReaderMenuTtsTimbreItemCompBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ReaderMenuTtsTimbreItemCompBinding>inflateInternal(inflater, R.layout.reader_menu_tts_timbre_item_comp, null, false, component);
    }
    /**
     * Wraps an item view already inflated from the layout rather than inflating a new one.
     */
    public static ReaderMenuTtsTimbreItemCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTtsTimbreItemCompBinding bind(View view, Object component) {
        return (ReaderMenuTtsTimbreItemCompBinding) ViewDataBinding.bind(component, view, R.layout.reader_menu_tts_timbre_item_comp);
    }
}
