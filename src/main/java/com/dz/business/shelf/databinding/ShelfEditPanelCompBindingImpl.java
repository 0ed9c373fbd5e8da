/*
 * Concrete binding for shelf_edit_panel_comp: it resolves eight views once, assigns them to the
 * parent's fields and tracks rebinding through one dirty-flag word. The layout declares no
 * variables and observes no fields. invalidateAll only raises the flag and schedules a pass,
 * executeBindings only lowers it, and hasPendingBindings reads the flag under the same lock.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public class ShelfEditPanelCompBindingImpl extends ShelfEditPanelCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 2 to 7 are matched by id. panelTop at index 0 and panelBottom at index 1 have no
    // entry and are located by tag, which is why their tags are cleared in the constructor.
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tv_selected_items, 3);
    sViewsWithIds.put(R.id.tv_complete, 4);
    sViewsWithIds.put(R.id.iv_check_all, 5);
    sViewsWithIds.put(R.id.tv_select_all, 6);
    sViewsWithIds.put(R.id.tv_delete, 7);
  }

  public ShelfEditPanelCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
    // The count 8 sizes the bindings array, giving one slot for each index from 0 to 7 used by the
    // casts in the private constructor.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
  }
  private ShelfEditPanelCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        );
    this.panelBottom.setTag(null);
    this.panelTop.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning 0x1 overwrites the all-ones value from the field initializer, which has already
    // run by the time the constructor body calls invalidateAll.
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
