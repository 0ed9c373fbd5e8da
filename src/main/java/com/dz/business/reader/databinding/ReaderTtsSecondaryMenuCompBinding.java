/*
 * Declares the views of the TTS secondary menu layout as final public fields, plus the static
 * factories that inflate or bind that layout. Each non-deprecated factory fills in the default
 * DataBindingComponent and forwards to a deprecated overload. That overload calls into
 * ViewDataBinding with R.layout.reader_tts_secondary_menu_comp. The concrete binding that comes
 * back assigns the fields through the constructor here.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderTtsSecondaryMenuCompBinding extends ViewDataBinding {

    @NonNull
    public final View bottomPaddingView;

    @NonNull
    public final DzView divider1;

    @NonNull
    public final DzView divider2;

    @NonNull
    public final View leftPaddingView;

    @NonNull
    public final DzConstraintLayout menuBottom;

    @NonNull
    public final View rightPaddingView;

    @NonNull
    public final DzRecyclerView rvTts;

    @NonNull
    public final DzTextView tvClose;

    @NonNull
    public final DzTextView tvTitle;

    /**
     * Receives views already located and cast by the implementing class. Each field is set once
     * here and never reassigned, so it keeps pointing at the view from this one inflation.
     */
    public ReaderTtsSecondaryMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomPaddingView
        , DzView divider1
        , DzView divider2
        , View leftPaddingView
        , DzConstraintLayout menuBottom
        , View rightPaddingView
        , DzRecyclerView rvTts
        , DzTextView tvClose
        , DzTextView tvTitle
    ) {
        // The local field count tells the base class how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPaddingView = bottomPaddingView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.leftPaddingView = leftPaddingView;
        this.menuBottom = menuBottom;
        this.rightPaddingView = rightPaddingView;
        this.rvTts = rvTts;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ReaderTtsSecondaryMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderTtsSecondaryMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderTtsSecondaryMenuCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderTtsSecondaryMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReaderTtsSecondaryMenuCompBinding>inflateInternal(inflater, R.layout.reader_tts_secondary_menu_comp, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReaderTtsSecondaryMenuCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReaderTtsSecondaryMenuCompBinding>inflateInternal(inflater, R.layout.reader_tts_secondary_menu_comp, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ReaderTtsSecondaryMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for the layout id, so the result is cast
        // to this type.
        return (ReaderTtsSecondaryMenuCompBinding)bind(component, view, R.layout.reader_tts_secondary_menu_comp);
    }
}
