/*
 * Binds the order-setting screen layout to its views. The public constructor has mapBindings walk
 * the inflated tree into a three-slot array, and the private constructor passes the title bar and
 * recycler view to the superclass and keeps the root layout for itself. The layout has no
 * variables or observable fields, so the dirty flag is the only state. The constructor's
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;

public class PersonalOrderSettingActivityBindingImpl
        extends PersonalOrderSettingActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by the
     * root, so tv_title lands in slot 1 and rv in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    private final DzLinearLayout boundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
     * flags to a single bit.
     */
    private long mDirtyFlags = -1;

    public PersonalOrderSettingActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // The slot count of 3 is the root plus the two mapped ids, one more than the highest index
        // 2 in sViewsWithIds.
        this(
                bindingComponent,
                view,
                mapBindings(
                        bindingComponent,
                        view,
                        3,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private PersonalOrderSettingActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] objects
    ) {
        // Reads the slots by the indices in the table, so objects[2] is the recycler view and
        // objects[1] the title bar. The 0 says no observable fields are tracked.
        super(
                bindingComponent,
                root,
                0,
                (DzRecyclerView) objects[2],
                (DzTitleBar) objects[1]
        );
        this.boundView0 = (DzLinearLayout) objects[0];
        // Clears the root's tag so that the tag used while mapping the tree does not stay on the
        // view.
        this.boundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout declares no variables. requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable
    ) {
        // Reports every variable as set without storing anything, since the layout has none to
        // receive.
        return true;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable field is ever registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
