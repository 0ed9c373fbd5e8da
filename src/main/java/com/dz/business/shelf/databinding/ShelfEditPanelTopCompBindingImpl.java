/*
 * Concrete binding for shelf_edit_panel_top_comp that finds its two text views without an id table
 * and passes them to the parent constructor. Rebinding state is one dirty-flag word. invalidateAll
 * sets it and requests a rebind, executeBindings clears it without updating any view, and
 * hasPendingBindings is true only in between.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShelfEditPanelTopCompBindingImpl extends ShelfEditPanelTopCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ShelfEditPanelTopCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
  }
  private ShelfEditPanelTopCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // Index 1 becomes tvComplete and index 0 becomes tvSelectedItems. Both views are then cleared
    // of the tags used to locate them.
    super(bindingComponent, views[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
        );
    this.tvComplete.setTag(null);
    this.tvSelectedItems.setTag(null);
    setRootTag(views);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no reported field change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
