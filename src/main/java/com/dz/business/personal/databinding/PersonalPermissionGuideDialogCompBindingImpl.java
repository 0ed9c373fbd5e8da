/*
 * Binds the permission guide dialog layout to its five text views. The public constructor has
 * mapBindings fill a six-slot array from the view tree using the id table. The private constructor
 * passes the slots to the superclass in field order and keeps the constraint-layout root. The
 * layout has no variables, so binding work is limited to setting and clearing the dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class PersonalPermissionGuideDialogCompBindingImpl
        extends PersonalPermissionGuideDialogCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the table's order, title through cancel, from 1 to 5. Slot 0 is left for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    private final DzConstraintLayout boundView0;
    /**
     * All bits start set, so the binding reads as pending until invalidateAll sets the single bit
     * this layout uses.
     */
    private long mDirtyFlags = -1;

    public PersonalPermissionGuideDialogCompBindingImpl(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // Six slots cover the root plus the five ids. The count must be one more than the highest
        // index, which is 5.
        this(
                bindingComponent,
                view,
                mapBindings(
                        bindingComponent,
                        view,
                        6,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private PersonalPermissionGuideDialogCompBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] objects
    ) {
        // The superclass takes the views in the order tvCancel, tvDes, tvSubtitle, tvSure,
        // tvTitle, so the slots are read out of table order. For example, tv_cancel sits in slot 5
        // but is passed first.
        super(
                bindingComponent,
                root,
                0,
                (DzTextView) objects[5],
                (DzTextView) objects[3],
                (DzTextView) objects[2],
                (DzTextView) objects[4],
                (DzTextView) objects[1]
        );
        this.boundView0 = (DzConstraintLayout) objects[0];
        // Clears the tag on the root constraint layout left from mapping, before this binding's
        // own tag is attached.
        this.boundView0.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one dirty bit and asks for a rebind. The constructor calls this, so a new
            // binding starts out pending.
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
        // Accepts any variable id and value and stores nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Returns false because no observable field is registered for this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flags, since no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }
}
