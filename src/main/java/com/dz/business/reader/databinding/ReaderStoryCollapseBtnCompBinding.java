/*
 * Declares the three view references of the collapse button layout,
 * reader_story_collapse_btn_comp: a DzFrameLayout, a DzImageView and a DzTextView. It also
 * provides the static entry points to bind or inflate the layout. Overloads without a component
 * supply DataBindingUtil's default one and delegate to the deprecated overloads that call
 * ViewDataBinding.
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
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderStoryCollapseBtnCompBinding extends ViewDataBinding {
    @NonNull
    public final DzFrameLayout flCollapse;
    @NonNull
    public final DzImageView ivCollapse;
    @NonNull
    public final DzTextView tvCollapse;
    /**
     * The views are passed in already found; this constructor only stores them after calling
     * ViewDataBinding with the root and local field count.
     */
    public ReaderStoryCollapseBtnCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzFrameLayout flCollapse
        , DzImageView ivCollapse
        , DzTextView tvCollapse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCollapse = flCollapse;
        this.ivCollapse = ivCollapse;
        this.tvCollapse = tvCollapse;
    }





    /**
     * Binds an existing view of this layout with the default component.
     */
    @NonNull

    public static ReaderStoryCollapseBtnCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The generic binding that ViewDataBinding returns is cast to this class.
     */
    @Nullable
    @Deprecated
    public static ReaderStoryCollapseBtnCompBinding bind(@NonNull View view,
      @Nullable Object component) {
        return (ReaderStoryCollapseBtnCompBinding)ViewDataBinding.bind(component, view, R.layout.reader_story_collapse_btn_comp);
    }
    @NonNull

    public static ReaderStoryCollapseBtnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attach, so the caller places the returned root view.
     */
    @NonNull

    public static ReaderStoryCollapseBtnCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ReaderStoryCollapseBtnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return (ReaderStoryCollapseBtnCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_story_collapse_btn_comp, null, false, component);
    }

    /**
     * The parent and attach flag pass straight to inflateInternal along with this layout id.
     */
    @Nullable
    @Deprecated
    public static ReaderStoryCollapseBtnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReaderStoryCollapseBtnCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_story_collapse_btn_comp, root, attachToRoot, component);
    }
}
