/*
 * Finds the shelf item's views and keeps its rebind state. Two ids map to slots 4 and 5,
 * mapBindings fills a six-slot array from the root views, and slots 0 to 3 take the views found by
 * tag. A dirty flag set at construction is cleared by executeBindings, which writes to no view.
 */
package com.dz.business.teenager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

public class TeenagerShelfItemCompBindingImpl extends TeenagerShelfItemCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_role0, 4);
    sViewsWithIds.put(R.id.tv_role1, 5);
  }

  // views
  private final com.dz.foundation.ui.widget.DzLinearLayout mboundView3;

  public TeenagerShelfItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Takes an array of root views, so the layout has more than one top-level view; six slots hold
    // four tag-found views in slots 0 to 3 and two id-found views in slots 4 and 5.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private TeenagerShelfItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the base root; the arguments come from slots 1, 2, 4, 5 and 0, so
    // viewCover, passed last, comes from slot 0.
    super(bindingComponent, roots[0], 0
        , (com.dz.business.base.ui.component.CoverComp) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzView) bindings[0]
        );
    // Clears the tags of the four tag-found views, then setRootTag links every root to this
    // binding before invalidateAll schedules the first pass.
    this.ivCover.setTag(null);
    this.mboundView3 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tvName.setTag(null);
    this.viewCover.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks pending work, and requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings sets the flag to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps no variable, and any id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so false means no rebind is ever requested here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag under the same lock as invalidateAll so the two do not interleave.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
