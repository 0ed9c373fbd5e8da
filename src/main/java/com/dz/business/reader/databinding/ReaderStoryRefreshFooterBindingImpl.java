/*
 * Binds the refresh footer layout, which has one include. mapBindings fills eight slots: the
 * ConstraintLayout root at 0, the included ReaderBlockviewStoryIntroduceBinding at 1 and six
 * id-mapped views at 2 to 7. The include is observed field 0, so a change to its introduce
 * property sets bit 0x1 of mDirtyFlags, while invalidateAll sets 0x2. Invalidation, pending
 * checks, the lifecycle owner and executeBindings are all passed on to the include, which keeps
 * the nested binding in step with this one.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

import app.reader2.BindingVariableIds;

public class ReaderStoryRefreshFooterBindingImpl extends ReaderStoryRefreshFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include under the root, index 0: the layout named
        // reader_blockview_story_introduce fills slot 1; 8 is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"reader_blockview_story_introduce"}
            , new int[] {1}
            , new int[] {R.layout.reader_blockview_story_introduce});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDocEndLabel, 2);
        sViewsWithIds.put(R.id.viewRefreshState, 3);
        sViewsWithIds.put(R.id.tvFooterState, 4);
        sViewsWithIds.put(R.id.ivFooterState, 5);
        sViewsWithIds.put(R.id.tvTextPreview, 6);
        sViewsWithIds.put(R.id.groupHaveBook, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Unlike the collapse bindings, this one takes a single root view rather than an array.
     */
    public ReaderStoryRefreshFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private ReaderStoryRefreshFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for includeIntroduce.
        super(bindingComponent, view, 1
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (reader.xo.widgets.ReaderTextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Registers the include as a child binding, so that its pending work is run from
        // executeBindings.
        setContainedBinding(this.includeIntroduce);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the include-change bit 0x1, so a full invalidation is kept apart
                // from a change in the include.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is marked stale as well, so it rebinds on the same pass.
        includeIntroduce.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (includeIntroduce.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe LiveData with the same lifecycle.
        includeIntroduce.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeIntroduce; any other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeIntroduce((com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeIntroduce(com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBinding IncludeIntroduce, int fieldId) {
        // Only the introduce property counts; other changes in the include return false and leave
        // the flags alone.
        if (fieldId == BindingVariableIds.introduce) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after the outer flags are cleared; this class
        // updates no views of its own.
        executeBindingsOn(includeIntroduce);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
