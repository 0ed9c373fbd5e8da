/*
 * Fills the outside money block handles from the layout's views. A walk over the root places each
 * view into one of five slots via the id table. The constructor then passes the slots to the
 * parent in its own order. A dirty mask tracks whether a rebind is pending, and executeBindings
 * only clears it because the layout has no data expressions.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class RechargeOutsideMoneyBlockCompBindingImpl extends RechargeOutsideMoneyBlockCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and these ids take slots 1 to 4. The size 5 passed to mapBindings
        // depends on that.
        sViewsWithIds.put(R.id.tv_corner, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_money_gift, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    public RechargeOutsideMoneyBlockCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargeOutsideMoneyBlockCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 0, 1, 4, 2, 3. For example, tv_desc in slot 4 becomes the third
        // argument, tvDesc, ahead of tvMoney in slot 2.
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[0]
            , (DzTextView) bindings[1]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[3]
            );
        // The mapping tag is removed from clRoot after use, and the binding is stored on the root
        // view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0 of the mask and requests a rebind, so hasPendingBindings returns true until
        // it runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; the call reports true for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the mask completes the rebind, because no view takes data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
