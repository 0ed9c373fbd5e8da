/*
 * Supplies the concrete binding for reader_blockview_story_introduce. The static table assigns ten
 * view ids to slots 1 to 10, mapBindings fills an eleven-slot array from the single root, and the
 * private constructor casts each slot to the parent's field types. Because the layout has no
 * variables, invalidateAll and executeBindings only set and clear a dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderBlockviewStoryIntroduceBindingImpl extends ReaderBlockviewStoryIntroduceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array.
    static {
        sIncludes = null;
        // Slot 0 is left for the root, which is found by its binding tag, while slots 1 to 10 are
        // filled by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBookName, 1);
        sViewsWithIds.put(R.id.vLine, 2);
        sViewsWithIds.put(R.id.tvMark, 3);
        sViewsWithIds.put(R.id.tvBookType, 4);
        sViewsWithIds.put(R.id.vLine1, 5);
        sViewsWithIds.put(R.id.tvBookScore, 6);
        sViewsWithIds.put(R.id.vLine2, 7);
        sViewsWithIds.put(R.id.tvBookStudy, 8);
        sViewsWithIds.put(R.id.groupTextView, 9);
        sViewsWithIds.put(R.id.groupView, 10);
    }

    public ReaderBlockviewStoryIntroduceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the tagged root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Takes a single root view rather than an array, unlike the multi-root bindings.
     */
    private ReaderBlockviewStoryIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id table: for example, groupTextView reads slot 9 and
        // tvBookScore reads slot 6.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[9]
            , (Group) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (DzTextView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[5]
            , (View) bindings[7]
            );
        // Only clRoot's tag is cleared because it is the one view located through a binding tag;
        // the other ten were found by id.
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

    /**
     * Reports true until executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no binding expressions, so this only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * All bits start set, so bindings count as pending before the constructor's invalidateAll
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
