/*
 * Concrete binding for the auto-renewal layout. mapBindings fills a six-slot array whose slot 0 is
 * the LinearLayout root and whose slots 1 to 5 are the ids in the static block. Those slots become
 * the parent's fields, and the root is tagged with this binding. invalidateAll then queues a
 * rebind which, with no variables declared, only clears the dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class PersonalActivityAutoRenewalBindingImpl extends PersonalActivityAutoRenewalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds only the root cast from slot 0, while the parent receives the whole view separately as
     * its root.
     */
    private final LinearLayout rootView;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.tvContentTitle, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvSub, 5);
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public PersonalActivityAutoRenewalBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PersonalActivityAutoRenewalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // tvTitle gets slot 1 but is passed last, and clContent gets slot 2 but is passed first.
        // The parameter order follows the parent's fields, not the ids' slot numbers.
        super(dataBindingComponent, view, 0, (DzConstraintLayout) objArr[2], (DzTextView) objArr[3], (DzSingleTextView) objArr[4], (TextView) objArr[5], (DzTitleBar) objArr[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootView = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
