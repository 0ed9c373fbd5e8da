/*
 * Declares typed handles to the seven views of reader_story_collapse_item, plus static factories
 * for that layout. The views are a status component, a collapse frame, a FrameLayout, an expand
 * label and icon, a ReaderTextView and a cover view. The constructor stores whatever a subclass
 * mapped. The factories without a component fetch DataBindingUtil's default component and forward
 * to the overloads that call ViewDataBinding.inflateInternal or bind with the item layout id and
 * cast the result.
 */
package com.dz.business.reader.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReaderStoryCollapseItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.dz.business.reader.ui.component.CatalogCardStatusComp compStatus;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzFrameLayout flCollapse;
    /**
     * The only field typed as a plain FrameLayout; ReaderStoryCollapseItemBindingImpl passes slot
     * 0, the root, here.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flStoryIntroduce;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivExpand;
    @androidx.annotation.NonNull
    public final reader.xo.widgets.ReaderTextView readerTextView;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvExpand;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzView vCover;

    /**
     * Parameters follow field names, not slot numbers, so a subclass must cast each slot to the
     * type of the matching parameter.
     */
    public ReaderStoryCollapseItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dz.business.reader.ui.component.CatalogCardStatusComp compStatus, com.dz.foundation.ui.widget.DzFrameLayout flCollapse
        , android.widget.FrameLayout flStoryIntroduce, com.dz.foundation.ui.widget.DzImageView ivExpand, reader.xo.widgets.ReaderTextView readerTextView
        , com.dz.foundation.ui.widget.DzTextView tvExpand, com.dz.foundation.ui.widget.DzView vCover
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compStatus = compStatus;
        this.flCollapse = flCollapse;
        this.flStoryIntroduce = flStoryIntroduce;
        this.ivExpand = ivExpand;
        this.readerTextView = readerTextView;
        this.tvExpand = tvExpand;
        this.vCover = vCover;
    }

    @androidx.annotation.NonNull
    public static ReaderStoryCollapseItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Forwards with the default component; the view must come from this layout for the cast in
        // the two-argument bind to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ReaderStoryCollapseItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater)
    {
        // Inflates unattached, so the root's XML layout params are not applied until a parent adds
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ReaderStoryCollapseItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryCollapseItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component)
    {
        // Passing a parent with attachToRoot false applies that parent's layout params without
        // adding the view to it.
        return (ReaderStoryCollapseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_story_collapse_item, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryCollapseItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component)
    {
        // Same as above with no parent, so layout params from XML are dropped.
        return (ReaderStoryCollapseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dz.business.reader.R.layout.reader_story_collapse_item, null, false, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ReaderStoryCollapseItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component)
    {
        // Casts the binding registered for the item layout id.
        return (ReaderStoryCollapseItemBinding)androidx.databinding.ViewDataBinding.<ReaderStoryCollapseItemBinding>bind(component, view, com.dz.business.reader.R.layout.reader_story_collapse_item);
    }
}
