/*
 * Declares the typed holder for the reader menu background layout, exposing its recycler view and
 * title text view as final fields set once by the constructor. Every static bind and inflate
 * overload ends in the library's bind or inflateInternal with R.layout.reader_menu_bg_comp. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuBgCompBinding extends ViewDataBinding {

    public final DzRecyclerView drv;
    public final DzTextView tvBgTitle;

    /**
     * Receives views already located by a subclass. _localFieldCount is the number of observable
     * fields that subclass tracks.
     */
    public ReaderMenuBgCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzRecyclerView drv
        , DzTextView tvBgTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drv = drv;
        this.tvBgTitle = tvBgTitle;
    }

    public static ReaderMenuBgCompBinding bind(View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ReaderMenuBgCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuBgCompBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast relies on the library returning the binding
        // type registered for this layout id.
        return (ReaderMenuBgCompBinding)bind(component, view, R.layout.reader_menu_bg_comp);
    }

    @Deprecated
    public static ReaderMenuBgCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ReaderMenuBgCompBinding)inflateInternal(inflater, R.layout.reader_menu_bg_comp, root, attachToRoot, component);
    }

    public static ReaderMenuBgCompBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReaderMenuBgCompBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the returned binding's root stands
        // alone until the caller adds it somewhere.
        return (ReaderMenuBgCompBinding)inflateInternal(inflater, R.layout.reader_menu_bg_comp, null, false, component);
    }


}
