/*
 * Connects the inflated footer layout to its six typed fields. mapBindings fills a six-slot array.
 * Slot 0 is the tagged footer root, and slots 1 to 5 come from the id table built in the static
 * block. The constructor reorders slots into the parent's parameter order, clears the root tag and
 * marks the binding dirty. No variables or observed fields exist, so a rebind does nothing beyond
 * clearing the dirty flag.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

public class BbaseRvEndFooterBindingImpl extends BbaseRvEndFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots in layout order: llLoading 1, lottieView 2, tvLoading 3, llNoMore 4,
        // tvNoMore 5. Slot 0 is the root, found by tag.
        sViewsWithIds.put(R.id.llLoading, 1);
        sViewsWithIds.put(R.id.lottieView, 2);
        sViewsWithIds.put(R.id.tvLoading, 3);
        sViewsWithIds.put(R.id.llNoMore, 4);
        sViewsWithIds.put(R.id.tvNoMore, 5);
    }

    public BbaseRvEndFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
    }
    private BbaseRvEndFooterBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots are reordered to the parameters. For example, llNoMore sits in slot 4 but is the
        // third argument, after footerRoot (0) and llLoading (1).
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            );
        // Clears the tag that placed the root in slot 0. setRootTag then records this binding on
        // the root views.
        this.footerRoot.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single root flag, so setting it marks everything dirty before
                // requesting a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate, so the flag is reset to 0, and hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
