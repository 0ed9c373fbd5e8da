/*
 * Declares the typed holder for the menu seekbar layout, exposing a single platform SeekBar as a
 * final field. The static bind and inflate overloads all target R.layout.reader_menu_seekbar_comp
 * through the library's bind or inflateInternal. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public abstract class ReaderMenuSeekbarCompBinding extends ViewDataBinding {

    public final SeekBar seekbarSectionProgress;

    /**
     * Takes the already located SeekBar from a subclass and stores it unchanged.
     */
    public ReaderMenuSeekbarCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar seekbarSectionProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbarSectionProgress = seekbarSectionProgress;
    }

    public static ReaderMenuSeekbarCompBinding bind(View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ReaderMenuSeekbarCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuSeekbarCompBinding bind(View view, Object component) {
        // Returns the binding registered for this layout id, cast to this type, for a view
        // inflated from it.
        return (ReaderMenuSeekbarCompBinding)bind(component, view, R.layout.reader_menu_seekbar_comp);
    }

    @Deprecated
    public static ReaderMenuSeekbarCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the new view to root; false only borrows root's layout params.
        return (ReaderMenuSeekbarCompBinding)inflateInternal(inflater, R.layout.reader_menu_seekbar_comp, root, attachToRoot, component);
    }

    public static ReaderMenuSeekbarCompBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReaderMenuSeekbarCompBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the result is not attached anywhere.
        return (ReaderMenuSeekbarCompBinding)inflateInternal(inflater, R.layout.reader_menu_seekbar_comp, null, false, component);
    }


}
