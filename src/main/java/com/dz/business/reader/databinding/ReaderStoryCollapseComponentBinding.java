/*
 * Declares typed handles to the recycler view, back icon and back container of
 * reader_story_collapse_component, plus the static entry points that create a binding for that
 * layout. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with this
 * layout's resource id and cast the result. A subclass maps the views and hands them to the
 * constructor, which stores them in final fields.
 */
package com.dz.business.reader.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReaderStoryCollapseComponentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView dzRv;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivBack;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llBack;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ReaderStoryCollapseComponentBindingImpl passes 0.
     */
    public ReaderStoryCollapseComponentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dz.foundation.ui.view.recycler.DzRecyclerView dzRv, com.dz.foundation.ui.widget.DzImageView ivBack
        , com.dz.foundation.ui.widget.DzLinearLayout llBack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dzRv = dzRv;
        this.ivBack = ivBack;
        this.llBack = llBack;
    }

    @androidx.annotation.NonNull
    public static ReaderStoryCollapseComponentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view already inflated from reader_story_collapse_component, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ReaderStoryCollapseComponentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
    {
        // Inflates with no parent, so the root's XML layout params are not applied until the
        // caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ReaderStoryCollapseComponentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot)
    {
        // With attachToRoot true the new view is also added to root; with a null root the flag has
        // no effect, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryCollapseComponentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component)
    {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (ReaderStoryCollapseComponentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_story_collapse_component, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryCollapseComponentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component)
    {
        return (ReaderStoryCollapseComponentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_story_collapse_component, null, false, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryCollapseComponentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component)
    {
        // The view must come from reader_story_collapse_component, since the result is cast to
        // this type.
        return (ReaderStoryCollapseComponentBinding)androidx.databinding.ViewDataBinding.<ReaderStoryCollapseComponentBinding>bind(component, view, com.dz.business.reader.R.layout.reader_story_collapse_component);
    }
}
