/*
 * Gives typed access to the timbre row of the reader menu, the reader_menu_timbre_comp layout. It
 * holds a container, a title, the current timbre's icon and name, and a switch label with an
 * arrow, all as public final fields. groupSwitch is a ConstraintLayout Group, which applies its
 * visibility to every view it references, so one call shows or hides them together. The static
 * factories inflate or bind the layout. The shorter overloads add DataBindingUtil's default
 * component and pass on to the deprecated ones that call ViewDataBinding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuTimbreCompBinding extends ViewDataBinding {
    public final DzConstraintLayout clTimbre;
    public final Group groupSwitch;
    public final DzImageView ivArrow;
    public final DzImageView ivTimbre;
    public final DzTextView tvSwitch;
    public final DzTextView tvTimbre;
    public final DzTextView tvTimbreTitle;
    /**
     * Stores the views a subclass found; _localFieldCount is passed on to ViewDataBinding as the
     * number of observed fields.
     */
    public ReaderMenuTimbreCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout clTimbre
        , Group groupSwitch
        , DzImageView ivArrow
        , DzImageView ivTimbre
        , DzTextView tvSwitch
        , DzTextView tvTimbre
        , DzTextView tvTimbreTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTimbre = clTimbre;
        this.groupSwitch = groupSwitch;
        this.ivArrow = ivArrow;
        this.ivTimbre = ivTimbre;
        this.tvSwitch = tvSwitch;
        this.tvTimbre = tvTimbre;
        this.tvTimbreTitle = tvTimbreTitle;
    }


    /**
     * Inflates with no parent: the result is unattached and gets no container layout params.
     */
    public static ReaderMenuTimbreCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReaderMenuTimbreCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderMenuTimbreCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ReaderMenuTimbreCompBinding>inflateInternal(inflater, R.layout.reader_menu_timbre_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ReaderMenuTimbreCompBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ReaderMenuTimbreCompBinding>inflateInternal(inflater, R.layout.reader_menu_timbre_comp, null, false, component);
    }
    /**
     * Wraps a view already inflated from reader_menu_timbre_comp.
     */
    public static ReaderMenuTimbreCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTimbreCompBinding bind(View view, Object component) {
        return (ReaderMenuTimbreCompBinding) ViewDataBinding.bind(component, view, R.layout.reader_menu_timbre_comp);
    }
}
