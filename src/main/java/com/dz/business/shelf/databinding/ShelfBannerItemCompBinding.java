/*
 * Gives typed access to the six views of the shelf_banner_item_comp layout: the rlBanner
 * container, the rlCover container with the ivCover image, and the text views tvTitle, tvSubTitle
 * and tvDes. A caller gets an instance by inflating the layout through an inflate overload, or by
 * wrapping an existing tree with bind. The shorter overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfBannerItemCompBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView ivCover;

    @NonNull
    public final DzConstraintLayout rlBanner;

    @NonNull
    public final DzRelativeLayout rlCover;

    @NonNull
    public final DzTextView tvDes;

    @NonNull
    public final DzTextView tvSubTitle;

    @NonNull
    public final DzTextView tvTitle;

    /**
     * Parameters arrive in field-name order, not layout order. The implementation reorders its
     * mapped slots to match, so a field added here needs a matching cast there.
     */
    public ShelfBannerItemCompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzImageView ivCover, DzConstraintLayout rlBanner,
            DzRelativeLayout rlCover, DzTextView tvDes, DzTextView tvSubTitle,
            DzTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rlBanner = rlBanner;
        this.rlCover = rlCover;
        this.tvDes = tvDes;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so the caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ShelfBannerItemCompBinding>inflateInternal(inflater, R.layout.shelf_banner_item_comp, null, false, component);
    }

    @NonNull
    public static ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the root's layout parameters come from that parent. attachToRoot adds the
        // tree to it as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ShelfBannerItemCompBinding>inflateInternal(inflater, R.layout.shelf_banner_item_comp, root, attachToRoot, component);
    }

    public static ShelfBannerItemCompBinding bind(@NonNull View view) {
        // Wraps an existing shelf_banner_item_comp root; the view passed must be that layout's
        // root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShelfBannerItemCompBinding bind(@NonNull View view, Object component) {
        return (ShelfBannerItemCompBinding)bind(component, view, R.layout.shelf_banner_item_comp);
    }
}
