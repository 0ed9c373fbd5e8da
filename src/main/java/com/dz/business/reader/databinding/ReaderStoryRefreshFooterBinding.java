/*
 * Declares handles for reader_story_refresh_footer, plus static factories for that layout. The
 * handles are a Group, a nested ReaderBlockviewStoryIntroduceBinding from an include, an image and
 * text for the footer state, an end label, a ReaderTextView preview and a plain View. The
 * constructor stores what the subclass mapped. The factories without a component fetch
 * DataBindingUtil's default component and forward to those that call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result.
 */
package com.dz.business.reader.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReaderStoryRefreshFooterBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupHaveBook;
    /**
     * A binding, not a view: the included layout has its own binding object, whose views are
     * reached through it.
     */
    @androidx.annotation.NonNull
    public final com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding includeIntroduce;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFooterState;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDocEndLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFooterState;
    @androidx.annotation.NonNull
    public final reader.xo.widgets.ReaderTextView tvTextPreview;
    @androidx.annotation.NonNull
    public final android.view.View viewRefreshState;

    /**
     * _localFieldCount is 1 in ReaderStoryRefreshFooterBindingImpl, the observed slot used for
     * includeIntroduce.
     */
    public ReaderStoryRefreshFooterBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupHaveBook
        , com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding includeIntroduce, android.widget.ImageView ivFooterState
        , android.widget.TextView tvDocEndLabel, android.widget.TextView tvFooterState, reader.xo.widgets.ReaderTextView tvTextPreview
        , android.view.View viewRefreshState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupHaveBook = groupHaveBook;
        this.includeIntroduce = includeIntroduce;
        this.ivFooterState = ivFooterState;
        this.tvDocEndLabel = tvDocEndLabel;
        this.tvFooterState = tvFooterState;
        this.tvTextPreview = tvTextPreview;
        this.viewRefreshState = viewRefreshState;
    }

    @androidx.annotation.NonNull
    public static ReaderStoryRefreshFooterBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Needs a view from the refresh footer layout; forwards with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ReaderStoryRefreshFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
    {
        // Inflates with no parent, so the root's XML layout params are ignored until it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ReaderStoryRefreshFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryRefreshFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component)
    {
        // The included introduce layout is mapped with the rest, so includeIntroduce is set on the
        // returned binding.
        return (ReaderStoryRefreshFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_story_refresh_footer, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryRefreshFooterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component)
    {
        return (ReaderStoryRefreshFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_story_refresh_footer, null, false, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryRefreshFooterBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component)
    {
        // Casts the binding registered for this layout id.
        return (ReaderStoryRefreshFooterBinding)androidx.databinding.ViewDataBinding.<ReaderStoryRefreshFooterBinding>bind(component, view, com.dz.business.reader.R.layout.reader_story_refresh_footer);
    }
}
