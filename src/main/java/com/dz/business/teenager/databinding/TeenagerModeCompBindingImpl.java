/*
 * Concrete binding for teenager_mode_comp. The public constructor maps seven views, the root and
 * six children with ids. The private one casts each into its field, clears the root's tag,
 * attaches the binding to the root and calls invalidateAll. mDirtyFlags is the only state the
 * methods share, and each access to it holds the lock on this.
 */
package com.dz.business.teenager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.teenager.R;

/**
 * No variables: binding maps the views with ids, and executeBindings only resets the dirty flag.
 */
public class TeenagerModeCompBindingImpl extends TeenagerModeCompBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this put order, 1 to 6; slot 0 is the root, which is why mapBindings is
        // given 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_content1, 2);
        sViewsWithIds.put(R.id.tv_content3, 3);
        sViewsWithIds.put(R.id.tv_content4, 4);
        sViewsWithIds.put(R.id.tv_agreement, 5);
        sViewsWithIds.put(R.id.tv_determine, 6);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public TeenagerModeCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TeenagerModeCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tv_agreement sits in slot 5 but is the second argument, because the superclass
        // parameters are in field-name order: ivBack, tvAgreement, tvContent1, tvContent3,
        // tvContent4, tvDetermine.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer sets all bits, the constructor's invalidateAll then sets 0x1, and
     * executeBindings sets 0 once it runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
