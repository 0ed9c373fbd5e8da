/*
 * Declares the typed holder for the speech rate menu layout, exposing four text views as final
 * fields. The bind overloads attach to an existing view of R.layout.reader_menu_speech_rate_comp.
 * The inflate overloads create that layout through inflateInternal. Each form that omits the
 * component delegates with DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuSpeechRateCompBinding extends ViewDataBinding {

    public final DzTextView tvAccelerate;
    public final DzTextView tvSlowDown;
    public final DzTextView tvSpeechRate;
    public final DzTextView tvSpeechRateTitle;

    /**
     * The four DzTextView arguments share one type. A subclass must pass them in field order
     * (accelerate, slow down, rate value, title), or they would land in the wrong fields without
     * any error.
     */
    public ReaderMenuSpeechRateCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzTextView tvAccelerate
        , DzTextView tvSlowDown
        , DzTextView tvSpeechRate
        , DzTextView tvSpeechRateTitle
        ) {
        // The superclass receives the root and observed field count before the text views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAccelerate = tvAccelerate;
        this.tvSlowDown = tvSlowDown;
        this.tvSpeechRate = tvSpeechRate;
        this.tvSpeechRateTitle = tvSpeechRateTitle;
    }

    public static ReaderMenuSpeechRateCompBinding bind(View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ReaderMenuSpeechRateCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuSpeechRateCompBinding bind(View view, Object component) {
        // Matches the given view against this layout id and casts the binding the library returns.
        return (ReaderMenuSpeechRateCompBinding)bind(component, view, R.layout.reader_menu_speech_rate_comp);
    }

    @Deprecated
    public static ReaderMenuSpeechRateCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root still supplies layout params but the view is not added.
        return (ReaderMenuSpeechRateCompBinding)inflateInternal(inflater, R.layout.reader_menu_speech_rate_comp, root, attachToRoot, component);
    }

    public static ReaderMenuSpeechRateCompBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ReaderMenuSpeechRateCompBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, returning an unattached view.
        return (ReaderMenuSpeechRateCompBinding)inflateInternal(inflater, R.layout.reader_menu_speech_rate_comp, null, false, component);
    }


}
