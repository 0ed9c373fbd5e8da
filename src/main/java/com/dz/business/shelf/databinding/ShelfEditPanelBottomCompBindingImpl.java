/*
 * Concrete binding for shelf_edit_panel_bottom_comp whose three views are all located without an
 * id table and then handed to the parent constructor. With no variables or observed fields, the
 * dirty-flag word alone drives rebinding. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShelfEditPanelBottomCompBindingImpl extends ShelfEditPanelBottomCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With a null id table, mapBindings must match all three views by their tags, which is why
    // each view has its tag cleared after mapping.
    sViewsWithIds = null;
  }

  public ShelfEditPanelBottomCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
  }
  private ShelfEditPanelBottomCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // Index 0 becomes ivCheck, index 1 tvSelectAll and index 2 tvDelete, so the array order
    // differs from the parameter order.
    super(bindingComponent, views[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    this.ivCheck.setTag(null);
    this.tvDelete.setTag(null);
    this.tvSelectAll.setTag(null);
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
