/*
 * Concrete binding for reader_recharge_comp that finds flContent among the layout's top-level
 * views and tags those roots with itself. A dirty flag records whether a binding pass is pending;
 * the layout has no variables or expressions, so a pass only clears the flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;

public class ReaderRechargeCompBindingImpl extends ReaderRechargeCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1 so every bit counts as dirty before the first pass; invalidateAll sets it to 1
   * and executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1;

  public ReaderRechargeCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // The layout's top-level views arrive as an array, and mapBindings fills one slot, found by
    // binding tag since no id table is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ReaderRechargeCompBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    super(bindingComponent, root[0], 0, (DzFrameLayout) bindings[0]
        );
    // Clears the tag mapBindings matched on, which leaves the view's tag free for other code.
    this.flContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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

  /**
   * Keeps no variables, so it accepts any id without storing anything.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
