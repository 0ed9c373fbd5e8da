/*
 * Builds the concrete binding for the turn page layout from an array of root views rather than a
 * single root. Both views are found by position in the bindings array with no id table and are
 * passed to the parent. mDirtyFlags records whether a rebind is pending and is guarded by the
 * object's lock.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderMenuTurnPageCompBindingImpl extends ReaderMenuTurnPageCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags;

  /**
   * Allocates two slots, matching the two views the next constructor reads.
   */
  public ReaderMenuTurnPageCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private ReaderMenuTurnPageCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the binding's root; slot 0 holds the title and slot 1 the list, the reverse
    // of the parameter order.
    super(bindingComponent, roots[0], 0, (DzRecyclerView) bindings[1], (DzTextView) bindings[0]);
    this.mDirtyFlags = -1L;
    // Clears the tags both views carried from inflation before setRootTag records this binding on
    // every root.
    this.drv.setTag(null);
    this.tvTurnPageTitle.setTag(null);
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
   * Clears the pending flag without touching either view.
   */
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
