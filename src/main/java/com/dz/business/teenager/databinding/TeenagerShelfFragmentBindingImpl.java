/*
 * Finds the shelf fragment's views and keeps its rebind state. Four ids map to slots 1 to 4,
 * mapBindings fills a five-slot array from the single root, and slot 0, a FrameLayout, is kept
 * privately. A dirty flag set at construction is cleared by executeBindings, which updates no
 * view.
 */
package com.dz.business.teenager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

public class TeenagerShelfFragmentBindingImpl extends TeenagerShelfFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.drv_books, 4);
  }

  // views
  private final android.widget.FrameLayout mboundView0;

  public TeenagerShelfFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 for the tag-found FrameLayout and 1 to 4 for the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TeenagerShelfFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order: clRoot from slot 1, drvBooks from 4,
    // refreshLayout from 3 and tvTitle from 2.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
        , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag used to find the FrameLayout before setRootTag links the root to this binding
    // and invalidateAll schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks pending work, and requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from construction until executeBindings resets the flag to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores no variable and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Takes the same lock as invalidateAll, so a concurrent invalidation is not lost between the
      // read and the clear.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
