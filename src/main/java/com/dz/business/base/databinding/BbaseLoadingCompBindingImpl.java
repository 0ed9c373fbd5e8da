/*
 * Connects the inflated loading layout to its nine typed fields. mapBindings fills a nine-slot
 * array. Slots 0 to 2 are the three tagged containers, and slots 3 to 8 come from the id table
 * built in the static block. The constructor rearranges those slots into the parent's alphabetical
 * parameter order and clears the three container tags. The only state kept is the dirty flag,
 * because no variables or observed fields are bound.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

public class BbaseLoadingCompBindingImpl extends BbaseLoadingCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by view id. Slots 0, 1 and 2 are left for the three containers,
        // which carry layout tags instead of entries here.
        sViewsWithIds.put(R.id.lvCommon, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.lottieBg, 5);
        sViewsWithIds.put(R.id.lvReaderToast, 6);
        sViewsWithIds.put(R.id.lvReader, 7);
        sViewsWithIds.put(R.id.tv_reader_msg, 8);
    }

    public BbaseLoadingCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 9, sIncludes, sViewsWithIds));
    }
    private BbaseLoadingCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot to field mapping: 0 loadingCommon, 2 loadingReader, 1 loadingReaderToast, 5
        // lottieBg, 3 lvCommon, 7 lvReader, 6 lvReaderToast, 4 tvMsg and 8 tvReaderMsg. For
        // example, id lvReader is put in slot 7 and becomes lvReader.
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            );
        // Each of the three containers was found through a tag, so each tag is cleared after
        // mapping. setRootTag then stores the binding on the root views.
        this.loadingCommon.setTag(null);
        this.loadingReader.setTag(null);
        this.loadingReaderToast.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bit 0 (root) is the only one, so 0x1 means all dirty before the rebind
                // request.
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
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to run, rebinding only zeroes the dirty flag.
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
