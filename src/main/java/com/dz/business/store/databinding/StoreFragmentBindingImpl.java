/*
 * Supplies the concrete binding for the store fragment layout by mapping the inflated view tree
 * into an eight-slot array and handing each slot to the matching field of StoreFragmentBinding.
 * The static table tells mapBindings which slot each view id lands in. After the super call, the
 * constructor clears the root's tag, tags the root and requests a first rebind. No variables or
 * observables are bound, so executeBindings only resets the dirty flag that invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.store.R;
import com.dz.business.store.ui.component.LoginGuideOperaComp;
import com.dz.business.store.ui.component.StoreSearchSwitcherComp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;

public class StoreFragmentBindingImpl extends StoreFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 through 7; slot 0 is left for the root, which is why the array size
        // passed below is 8.
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.llSearch, 2);
        sViewsWithIds.put(R.id.tscSearch, 3);
        sViewsWithIds.put(R.id.flSearch, 4);
        sViewsWithIds.put(R.id.tabBar, 5);
        sViewsWithIds.put(R.id.vp, 6);
        sViewsWithIds.put(R.id.compLogin, 7);
    }
    private long mDirtyFlags = -1L;

    public StoreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 through 7, the root plus the seven ids in the table, so adding a view
        // to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in the table, for example compLogin at 7 and tabBar at 5;
        // arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
                , (DzConstraintLayout) bindings[0]
                , (DzConstraintLayout) bindings[1]
                , (LoginGuideOperaComp) bindings[7]
                , (DzFrameLayout) bindings[4]
                , (DzLinearLayout) bindings[2]
                , (DzTabBar) bindings[5]
                , (StoreSearchSwitcherComp) bindings[3]
                , (ViewPager2) bindings[6]
        );
        // Clears the tag the layout put on the root before setRootTag attaches this binding to the
        // view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
