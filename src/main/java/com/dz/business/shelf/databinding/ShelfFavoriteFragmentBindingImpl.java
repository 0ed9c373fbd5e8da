/*
 * Fills the ShelfFavoriteFragmentBinding fields from an inflated shelf_favorite_fragment tree and
 * keeps the dirty-flag bookkeeping that the binding runtime polls. The public constructor collects
 * views into a nine-slot array with mapBindings. The private constructor casts each slot into the
 * base constructor, tags the root and marks everything dirty. The layout binds no variables or
 * observed fields, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzView;

public class ShelfFavoriteFragmentBindingImpl extends ShelfFavoriteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;
        // Maps each view id to the array slot its view lands in. Slot 0 is the root, so these take
        // slots 1 to 8 and the array needs 9. For example, a view with id iv_read_record goes to
        // slot 5, which is cast to DzImageView and passed as ivReadRecord.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.tabBar, 3);
        sViewsWithIds.put(R.id.rl_read_record, 4);
        sViewsWithIds.put(R.id.iv_read_record, 5);
        sViewsWithIds.put(R.id.rl_search, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }
    /**
     * Starts with every bit set, so everything counts as dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ShelfFavoriteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShelfFavoriteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 local observable fields matches onFieldChange never reacting. Each cast
        // must match the view class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[0]
            , (DzImageView) bindings[5]
            , (DzImageView) bindings[7]
            , (DzRelativeLayout) bindings[4]
            , (DzRelativeLayout) bindings[6]
            , (DzTabBar) bindings[3]
            , (DzConstraintLayout) bindings[2]
            , (DzView) bindings[1]
            , (ViewPager2) bindings[8]
            );
        // Clears the layout tag the binder used to recognise the root; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as pending.
                mDirtyFlags = 1L;
        }
        // Defers the pass instead of running it now, so invalidations made before it runs share
        // one pass.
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
        // No variables are declared, so nothing is stored and every id is reported as set.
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
            // There is nothing to evaluate; resetting to 0 is what makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
