/*
 * Holds typed references to the fifteen views of the catalog screen and provides the bind and
 * inflate entry points for R.layout.reader_catalog_activity. Each overload without a component
 * passes DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding's bind or inflateInternal and casts the result to this type. The constructor
 * stores the views that ReaderCatalogActivityBindingImpl has already located and cast. It does no
 * lookup of its own, so the field set must match what that class passes, argument by argument.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.BatchLoadProgressView;
import com.dz.business.reader.ui.component.CatalogTopComp;
import com.dz.foundation.ui.view.fastscroll.FastScrollerBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderCatalogActivityBinding extends ViewDataBinding {

    // 存放所有的UI组件
    @NonNull
    public final CatalogTopComp compTop;
    @NonNull
    public final DzLinearLayout llBatchLoad;
    /**
     * ReaderCatalogActivityBindingImpl fills this from slot 0, the layout root. rootLayout is a
     * separate child despite its name.
     */
    @NonNull
    public final DzConstraintLayout llBg;
    @NonNull
    public final DzLinearLayout llTotalChapter;
    @NonNull
    public final BatchLoadProgressView loadProgress;
    @NonNull
    public final DzConstraintLayout rootLayout;
    @NonNull
    public final DzRecyclerView rv;
    @NonNull
    public final FastScrollerBar scrollBar;
    @NonNull
    public final StatusComponent statusCom;
    @NonNull
    public final DzTextView tvBatchLoad;
    @NonNull
    public final DzTextView tvGong;
    @NonNull
    public final DzTextView tvSort;
    @NonNull
    public final DzTextView tvTotalChapter;
    @NonNull
    public final DzTextView tvZhang;
    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View viewBg;

    /**
     * Arguments are assigned by position, so their order must match the order used by the
     * subclass's super call exactly. Swapping two views of the same type would compile but bind
     * the wrong views.
     */
    public ReaderCatalogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CatalogTopComp compTop
            , DzLinearLayout llBatchLoad
            , DzConstraintLayout llBg
            , DzLinearLayout llTotalChapter
            , BatchLoadProgressView loadProgress
            , DzConstraintLayout rootLayout
            , DzRecyclerView rv
            , FastScrollerBar scrollBar
            , StatusComponent statusCom
            , DzTextView tvBatchLoad
            , DzTextView tvGong
            , DzTextView tvSort
            , DzTextView tvTotalChapter
            , DzTextView tvZhang
            , View viewBg
            ) {
        // ViewDataBinding keeps the root and component; the view fields below are this class's
        // own.
        super(_bindingComponent, _root, _localFieldCount);
        this.compTop = compTop;
        this.llBatchLoad = llBatchLoad;
        this.llBg = llBg;
        this.llTotalChapter = llTotalChapter;
        this.loadProgress = loadProgress;
        this.rootLayout = rootLayout;
        this.rv = rv;
        this.scrollBar = scrollBar;
        this.statusCom = statusCom;
        this.tvBatchLoad = tvBatchLoad;
        this.tvGong = tvGong;
        this.tvSort = tvSort;
        this.tvTotalChapter = tvTotalChapter;
        this.tvZhang = tvZhang;
        this.viewBg = viewBg;
    }

    @NonNull
    public static ReaderCatalogActivityBinding bind(@NonNull View view) {
        // The default component is null unless the app has installed one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderCatalogActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding uses the layout id to decide which binding to build for the view. The
        // cast is valid only for views of this layout.
        return (ReaderCatalogActivityBinding)bind(component, view, R.layout.reader_catalog_activity);
    }

    @Deprecated
    @NonNull
    public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step, so the returned binding's fields are all set. If
        // attachToRoot is false, root only lends layout parameters.
        return (ReaderCatalogActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_catalog_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use when adding binding view manually into a ViewGroup.
     */
    @Deprecated
    @NonNull
    public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the inflated root detached until the caller
        // adds it.
        return (ReaderCatalogActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_catalog_activity, null, false, component);
    }
}
