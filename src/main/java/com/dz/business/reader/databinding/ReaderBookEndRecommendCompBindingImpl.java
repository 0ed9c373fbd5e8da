/*
 * Binds the book-end recommendation layout to typed view fields. A static table gives each of
 * thirteen child view ids a slot from 1 to 13, the constructor has mapBindings walk the inflated
 * tree into a 14-slot array with the root in slot 0, and each slot is cast and handed to the
 * superclass. The binding holds no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class ReaderBookEndRecommendCompBindingImpl extends ReaderBookEndRecommendCompBinding {

    /**
     * Null means mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; for example, R.id.tvChange
        // is stored in bindings[2], which the constructor casts to DzTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tvChange, 2);
        sViewsWithIds.put(R.id.clBookInfo, 3);
        sViewsWithIds.put(R.id.ivBookCover, 4);
        sViewsWithIds.put(R.id.tvBookName, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
        sViewsWithIds.put(R.id.tvBookDesc, 7);
        sViewsWithIds.put(R.id.llStatus, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.tvStatusDesc, 10);
        sViewsWithIds.put(R.id.flTag, 11);
        sViewsWithIds.put(R.id.tagRankView, 12);
        sViewsWithIds.put(R.id.tv_text_preview, 13);
    }

    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public ReaderBookEndRecommendCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is slot 0 for the root plus the 13 ids above, so every slot in the table must
        // stay below 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndRecommendCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Each cast requires the
        // layout's view under that id to be of the cast type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[11]
            , (com.dz.business.base.ui.component.CoverComp) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dz.business.base.view.RankHintComp) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.business.base.view.DzSingleTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            , (com.dz.business.base.view.DzSingleTextView) bindings[9]
            , (com.dz.business.base.view.DzSingleTextView) bindings[10]
            , (reader.xo.widgets.ReaderTextView) bindings[13]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping is done; the binding is attached to the root by
        // setRootTag instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 1 and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to tell apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because both the initial
            // value and invalidateAll leave the flags nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value discarded, so this never changes what the
        // views show.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags and updates no view, so hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
