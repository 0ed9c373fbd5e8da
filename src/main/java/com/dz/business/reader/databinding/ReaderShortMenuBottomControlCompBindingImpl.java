/*
 * Builds the concrete data binding for the short-menu bottom control layout: it finds twelve views
 * once and, with no variables declared, keeps only a dirty flag between invalidation and
 * execution. The public constructor has mapBindings fill a twelve-slot array from the inflated
 * roots. The private constructor casts those slots into the base fields, clears the lookup tags
 * and calls invalidateAll, so a first executeBindings is scheduled. The flag starts with every bit
 * set, and invalidateAll then sets it to 1, so hasPendingBindings is true until executeBindings
 * clears it.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderShortMenuBottomControlCompBindingImpl extends ReaderShortMenuBottomControlCompBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to resolve for
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding tag to their slot in the bindings array. Slots 4 to
        // 11 are filled this way, while slots 0 to 3 hold the four layouts found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCatalog, 4);
        sViewsWithIds.put(R.id.tvCatalog, 5);
        sViewsWithIds.put(R.id.ivProgress, 6);
        sViewsWithIds.put(R.id.tvProgress, 7);
        sViewsWithIds.put(R.id.ivNight, 8);
        sViewsWithIds.put(R.id.tvNight, 9);
        sViewsWithIds.put(R.id.ivMenuSetting, 10);
        sViewsWithIds.put(R.id.tvMenuSetting, 11);
    }

    public ReaderShortMenuBottomControlCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 12 must exceed the highest slot used, which is 11 (tvMenuSetting via
        // R.id.tvMenuSetting).
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ReaderShortMenuBottomControlCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[10]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            );
        // The four layouts in slots 0 to 3 carried the tags that mapBindings read. After lookup
        // those tags are set back to null, so other code can use them.
        this.llCatalog.setTag(null);
        this.llMenuSetting.setTag(null);
        this.llNight.setTag(null);
        this.llProgress.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. Only bit 0 is set because no variables
                // need their own bits.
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
        // Stores nothing and returns true whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses, so hasPendingBindings turns
        // false. No expressions exist to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
