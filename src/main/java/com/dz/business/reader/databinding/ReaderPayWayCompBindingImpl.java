/*
 * Builds the concrete binding for the pay way layout from an array of root views, taking its
 * single list view from slot 0. mDirtyFlags records whether a rebind is pending and is guarded by
 * the object's lock.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class ReaderPayWayCompBindingImpl extends ReaderPayWayCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags;

  /**
   * Allocates one slot, holding the only view the next constructor reads.
   */
  public ReaderPayWayCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private ReaderPayWayCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the root and slot 0 becomes rvPayWay.
    super(bindingComponent, roots[0], 0, (DzRecyclerView) bindings[0]);
    this.mDirtyFlags = -1L;
    // Clears the tag the list carried from inflation before setRootTag records this binding on the
    // roots.
    this.rvPayWay.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  /**
   * Sets a single dirty bit under the lock and asks ViewDataBinding to schedule a rebind.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores nothing and reports true for any id.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the pending flag without changing the list.
   */
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
