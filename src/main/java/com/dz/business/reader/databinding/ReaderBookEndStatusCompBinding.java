/*
 * Declares the typed view fields for the book-end status layout and the static entry points that
 * produce a binding for R.layout.reader_book_end_status_comp. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those hand off to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. The constructor only
 * stores the views it is given; finding and casting them is the job of the subclass that calls it.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBookEndStatusCompBinding extends ViewDataBinding {

    // 存放所有的UI组件
    @NonNull
    public final DzConstraintLayout clStatusFinish;
    @NonNull
    public final DzConstraintLayout clStatusSerial;
    @NonNull
    public final DzImageView ivEndStatus;
    @NonNull
    public final DzImageView ivEndStatusFinish;
    @NonNull
    public final DzImageView ivPen;
    @NonNull
    public final DzImageView ivPenFinish;
    @NonNull
    public final DzTextView tvEndPushMore;
    @NonNull
    public final DzTextView tvEndStatusDes;

    /**
     * Views arrive already located and cast. _localFieldCount goes straight to ViewDataBinding,
     * and ReaderBookEndStatusCompBindingImpl passes 0.
     */
    public ReaderBookEndStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DzConstraintLayout clStatusFinish
            , DzConstraintLayout clStatusSerial
            , DzImageView ivEndStatus
            , DzImageView ivEndStatusFinish
            , DzImageView ivPen
            , DzImageView ivPenFinish
            , DzTextView tvEndPushMore
            , DzTextView tvEndStatusDes
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set once, so a binding always refers to the views of the tree
        // it was built from.
        this.clStatusFinish = clStatusFinish;
        this.clStatusSerial = clStatusSerial;
        this.ivEndStatus = ivEndStatus;
        this.ivEndStatusFinish = ivEndStatusFinish;
        this.ivPen = ivPen;
        this.ivPenFinish = ivPenFinish;
        this.tvEndPushMore = tvEndPushMore;
        this.tvEndStatusDes = tvEndStatusDes;
    }

    @NonNull
    public static ReaderBookEndStatusCompBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app has installed one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderBookEndStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view. The cast holds
        // only if the view belongs to this layout.
        return (ReaderBookEndStatusCompBinding)bind(component, view, R.layout.reader_book_end_status_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one call, so every view field of the returned binding is
        // already set.
        return (ReaderBookEndStatusCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_book_end_status_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use when adding binding view manually into a ViewGroup.
     */
    @Deprecated
    @NonNull
    public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root gets no layout parameters from a
        // parent until the caller adds it.
        return (ReaderBookEndStatusCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_book_end_status_comp, null, false, component);
    }
}
