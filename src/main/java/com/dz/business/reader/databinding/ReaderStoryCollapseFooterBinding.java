/*
 * Base binding for the reader_story_collapse_footer layout, which exposes no child views, so the
 * constructor only passes the root and field count to ViewDataBinding. The bind and inflate
 * overloads without a component look up DataBindingUtil's default component and forward. The ones
 * that take a component call inflateInternal or bind with the footer layout id and cast the result
 * to this type.
 */
package com.dz.business.reader.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReaderStoryCollapseFooterBinding extends ViewDataBinding {

    /**
     * No view fields are declared, so callers reach the footer only through getRoot().
     */
    public ReaderStoryCollapseFooterBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.NonNull
    public static ReaderStoryCollapseFooterBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view inflated from the footer layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ReaderStoryCollapseFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
    {
        // Uses no parent, so the root's XML layout params are ignored until the view is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ReaderStoryCollapseFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryCollapseFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component)
    {
        // attachToRoot true adds the new view to root; with a null root it has no effect, as in
        // LayoutInflater.
        return (ReaderStoryCollapseFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_story_collapse_footer, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryCollapseFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component)
    {
        // Same as the overload above with no parent and no attaching.
        return (ReaderStoryCollapseFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_story_collapse_footer, null, false, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryCollapseFooterBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component)
    {
        // The view must come from the footer layout, since the binding made for that id is cast to
        // this type.
        return (ReaderStoryCollapseFooterBinding)androidx.databinding.ViewDataBinding.<ReaderStoryCollapseFooterBinding>bind(component, view, com.dz.business.reader.R.layout.reader_story_collapse_footer);
    }
}
