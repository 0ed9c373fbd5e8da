/*
 * Wires the views of the chapter-end score layout into its binding and tracks one dirty flag,
 * because the binding holds no variables or observed fields. The public constructor has
 * mapBindings fill a seven-slot array, and the private one casts those slots into the base fields.
 * invalidateAll then sets the flag and requests a rebind, and executeBindings only clears the
 * flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.view.RatingBarView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderChapterEndScoreCompBindingImpl extends ReaderChapterEndScoreCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the six ids
        // fill slots 1 to 6 and mapBindings is given seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rl_submit_root, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
    }

    public ReaderChapterEndScoreCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReaderChapterEndScoreCompBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so slot 4 goes
        // to the ProgressBar before slot 2 goes to the DzRelativeLayout.
        super(bindingComponent, root[0], 0
            , (DzConstraintLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (RatingBarView) bindings[5]
            , (DzRelativeLayout) bindings[2]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[1]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
