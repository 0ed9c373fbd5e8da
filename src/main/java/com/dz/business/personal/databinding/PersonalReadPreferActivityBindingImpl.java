/*
 * Binds the reading-preference screen layout to its thirteen views. mapBindings fills a
 * thirteen-slot array by view id, and the private constructor passes every slot to the superclass,
 * including slot 0, which is the root scroll view. So, unlike a binding with a separate root
 * field, this one clears the tag through the scrollView field. No variables exist, so a dirty flag
 * set by invalidateAll and cleared by executeBindings is the only state.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class PersonalReadPreferActivityBindingImpl
        extends PersonalReadPreferActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Numbers slots 1 to 12 in layout order from the header background to the ok text. Slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_bkg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.textview1, 3);
        sViewsWithIds.put(R.id.textview2, 4);
        sViewsWithIds.put(R.id.cl_girl, 5);
        sViewsWithIds.put(R.id.view_girl, 6);
        sViewsWithIds.put(R.id.tvGirl, 7);
        sViewsWithIds.put(R.id.cl_boy, 8);
        sViewsWithIds.put(R.id.view_boy, 9);
        sViewsWithIds.put(R.id.tvBoy, 10);
        sViewsWithIds.put(R.id.tv_jump, 11);
        sViewsWithIds.put(R.id.tv_ok, 12);
    }

    /**
     * All bits set at construction, so the binding counts as pending until invalidateAll reduces
     * the flags to one bit.
     */
    private long mDirtyFlags = -1;

    public PersonalReadPreferActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // Thirteen slots are the root plus the twelve mapped ids, one more than the highest index
        // of 12.
        this(
                bindingComponent,
                view,
                mapBindings(
                        bindingComponent,
                        view,
                        13,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private PersonalReadPreferActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] objects
    ) {
        // Slots are passed in the superclass's field order, not the table's order. For example,
        // cl_boy in slot 8 comes first and cl_girl in slot 5 comes second, while slot 0 becomes
        // scrollView.
        super(
                bindingComponent,
                root,
                0,
                (DzConstraintLayout) objects[8],
                (DzConstraintLayout) objects[5],
                (DzView) objects[1],
                (DzNestedScrollView) objects[0],
                (DzTextView) objects[3],
                (DzTextView) objects[4],
                (DzTextView) objects[10],
                (DzTextView) objects[7],
                (DzTextView) objects[11],
                (DzTextView) objects[12],
                (DzTitleBar) objects[2],
                (DzView) objects[9],
                (DzView) objects[6]
        );
        // The scroll view is the root, so this clears the root's mapping tag before the binding is
        // stored on it.
        this.scrollView.setTag(null);
        // Stores this binding on the root view so that it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one dirty bit and schedules executeBindings. Calling this from the constructor
            // makes each new binding start out pending.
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
        // Accepts any id and value and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Returns false because no observable field is registered, so nothing triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding step, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
