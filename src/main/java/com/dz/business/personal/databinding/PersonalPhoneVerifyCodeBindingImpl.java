/*
 * Binds the phone verification-code layout to its five views. The public constructor lets
 * mapBindings fill a six-slot array by view id, and the private constructor casts each slot to its
 * widget type, passes it to the superclass and keeps the root constraint layout. The layout has no
 * variables, so the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzView;

public class PersonalPhoneVerifyCodeBindingImpl
        extends PersonalPhoneVerifyCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the table: the input is in 1, the divider in 2, the get-code container in 3,
     * the loading animation in 4 and the button text in 5. Slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_phone_num, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.layout_get_code, 3);
        sViewsWithIds.put(R.id.btn_loading, 4);
        sViewsWithIds.put(R.id.btn_get_code, 5);
    }

    private final DzConstraintLayout boundView0;
    /**
     * All bits set means pending until the constructor's invalidateAll reduces the flags to one
     * bit.
     */
    private long mDirtyFlags = -1;

    public PersonalPhoneVerifyCodeBindingImpl(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // Six slots cover the root and the five ids, one more than the highest index, which is 5.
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

    private PersonalPhoneVerifyCodeBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] objects
    ) {
        // The superclass wants btnGetCode, btnLoading, divider, etPhoneNum and layoutGetCode in
        // that order. So the slots are read as 5, 4, 2, 1, 3, and each cast must match the widget
        // type in the layout.
        super(
                bindingComponent,
                root,
                0,
                (TextView) objects[5],
                (LottieAnimationView) objects[4],
                (DzView) objects[2],
                (EditText) objects[1],
                (DzConstraintLayout) objects[3]
        );
        this.boundView0 = (DzConstraintLayout) objects[0];
        // Clears the root's mapping tag before this binding is attached to it.
        this.boundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because nothing is bound to expressions. requestRebind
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
        // Returns true for any id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields exist, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the work there is, and it turns hasPendingBindings back to
            // false.
            mDirtyFlags = 0;
        }
    }
}
