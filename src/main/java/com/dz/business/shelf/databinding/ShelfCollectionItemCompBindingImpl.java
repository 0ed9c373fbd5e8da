/*
 * Concrete binding for shelf_collection_item_comp: a chained constructor resolves the layout's
 * views into one array, hands six of them to the parent constructor and then marks the binding
 * dirty. The layout binds no variables, so a single dirty-flag word is the only state.
 * invalidateAll sets it and schedules a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public class ShelfCollectionItemCompBindingImpl extends ShelfCollectionItemCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only indexes 2 to 5 are located by id. Indexes 0 and 1 have no entry here, and the count of
    // 6 passed to mapBindings sizes the array for all six slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_des, 4);
    sViewsWithIds.put(R.id.tv_corner, 5);
  }

  public ShelfCollectionItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
  }
  private ShelfCollectionItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
        , (com.dz.business.base.ui.component.CoverComp) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        );
    // These are the two views not found by id, so the tags they were located by are cleared once
    // mapping is done.
    this.clContent.setTag(null);
    this.ivCheck.setTag(null);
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
      // No variable id is handled; any id is reported as set, and nothing is stored.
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
