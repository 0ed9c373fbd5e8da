/*
 * Gives typed access to the chapter-switch bar of the reader menu, the
 * reader_menu_switch_chapter_comp layout. It holds three containers, for previous chapter, catalog
 * and next chapter, each with an icon and a label, as public final fields. The static factories
 * inflate or bind that layout. The shorter overloads fill in DataBindingUtil's default component
 * and pass to the deprecated ones, which hand the layout id to ViewDataBinding. The object
 * returned is a subclass that finds the views and passes them to the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuSwitchChapterCompBinding extends ViewDataBinding {
    public final DzConstraintLayout clCatalog;
    public final DzConstraintLayout clNextChapter;
    public final DzConstraintLayout clPreChapter;
    public final DzImageView ivCatalogIc;
    public final DzImageView ivNextIc;
    public final DzImageView ivPreIc;
    public final DzTextView tvCatalog;
    public final DzTextView tvNext;
    public final DzTextView tvPre;
    /**
     * Stores views a subclass has already found; _localFieldCount goes straight to ViewDataBinding
     * as the number of observed fields.
     */
    public ReaderMenuSwitchChapterCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout clCatalog
        , DzConstraintLayout clNextChapter
        , DzConstraintLayout clPreChapter
        , DzImageView ivCatalogIc
        , DzImageView ivNextIc
        , DzImageView ivPreIc
        , DzTextView tvCatalog
        , DzTextView tvNext
        , DzTextView tvPre
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCatalog = clCatalog;
        this.clNextChapter = clNextChapter;
        this.clPreChapter = clPreChapter;
        this.ivCatalogIc = ivCatalogIc;
        this.ivNextIc = ivNextIc;
        this.ivPreIc = ivPreIc;
        this.tvCatalog = tvCatalog;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
    }


    /**
     * Inflates with no parent, so the result is neither attached nor given a container's layout
     * params.
     */
    public static ReaderMenuSwitchChapterCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout params and the layout is not added to
     * it.
     */
    public static ReaderMenuSwitchChapterCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderMenuSwitchChapterCompBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ReaderMenuSwitchChapterCompBinding>inflateInternal(inflater, R.layout.reader_menu_switch_chapter_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ReaderMenuSwitchChapterCompBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ReaderMenuSwitchChapterCompBinding>inflateInternal(inflater, R.layout.reader_menu_switch_chapter_comp, null, false, component);
    }
    /**
     * Wraps a view already inflated from reader_menu_switch_chapter_comp instead of inflating a
     * new one.
     */
    public static ReaderMenuSwitchChapterCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuSwitchChapterCompBinding bind(View view, Object component) {
        return (ReaderMenuSwitchChapterCompBinding) ViewDataBinding.bind(component, view, R.layout.reader_menu_switch_chapter_comp);
    }
}
