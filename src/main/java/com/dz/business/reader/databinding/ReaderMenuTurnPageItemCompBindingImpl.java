/*
 * Builds the concrete binding for the turn page item layout from an array of root views. The two
 * views are taken from the bindings array by position and passed to the parent. mDirtyFlags is the
 * only state and is read and written under the object's lock.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderMenuTurnPageItemCompBindingImpl extends ReaderMenuTurnPageItemCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags;

  /**
   * Allocates two slots for the two views; with no id table, no other view is collected.
   */
  public ReaderMenuTurnPageItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private ReaderMenuTurnPageItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the root; slot 0 is the name text and slot 1 the check stroke.
    super(bindingComponent, roots[0], 0, (DzTextView) bindings[0], (DzView) bindings[1]);
    this.mDirtyFlags = -1L;
    // Clears the tags both views carried from inflation before setRootTag stores this binding on
    // the roots.
    this.tvName.setTag(null);
    this.vCheckStroke.setTag(null);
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
   * Clears the pending flag and updates neither view.
   */
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
