/*
 * Binds the privacy-setting screen layout to its title bar and recycler view. mapBindings fills a
 * three-slot array by view id, and the private constructor hands slots 2 and 1 to the superclass
 * and keeps slot 0 as the root linear layout. Because the layout declares no variables,
 * invalidateAll and executeBindings only set and clear a single dirty flag.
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

public class PersonalPrivacySettingActivityBindingImpl
        extends PersonalPrivacySettingActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot: tv_title gets 1 and rv gets 2, with 0 left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    private final DzLinearLayout boundView0;
    /**
     * Every bit is set at first, so the binding reports pending bindings until invalidateAll sets
     * the one bit in use.
     */
    private long mDirtyFlags = -1;

    public PersonalPrivacySettingActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // Three slots are the root plus the two ids, matching the highest index of 2 plus one.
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

    private PersonalPrivacySettingActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] objects
    ) {
        // The superclass order is recycler view then title bar, so slot 2 is passed before slot 1.
        // The 0 means no observable fields.
        super(
                bindingComponent,
                root,
                0,
                (DzRecyclerView) objects[2],
                (DzTitleBar) objects[1]
        );
        this.boundView0 = (DzLinearLayout) objects[0];
        // Removes the tag left on the root by mapping, before this binding is stored there.
        this.boundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit. Calling this from the constructor leaves every new
            // binding pending.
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
        // Accepts any variable without storing it, because the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Never requests a rebind, as no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, since no values are written into the views.
            mDirtyFlags = 0;
        }
    }
}
