/*
 * Finds the password screen's views and holds its rebind state. Six view ids map to slots 1 to 6,
 * mapBindings fills a seven-slot array from the single root, and slot 0 is kept privately. A
 * single dirty flag is set by construction and invalidateAll and cleared by executeBindings, which
 * updates no view.
 */
package com.dz.business.teenager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

public class TeenagerPasswordActivityBindingImpl extends TeenagerPasswordActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_dec, 2);
    sViewsWithIds.put(R.id.inv_password, 3);
    sViewsWithIds.put(R.id.tv_determine, 4);
    sViewsWithIds.put(R.id.ll_reset, 5);
    sViewsWithIds.put(R.id.tv_reset, 6);
  }

  // views
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public TeenagerPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: slot 0 for the tag-found view and slots 1 to 6 for the ids in sViewsWithIds, so
    // a table index above 6 would overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TeenagerPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: invPassword from slot 3,
    // llReset from 5, tvDec from 2, tvDetermine from 4, tvReset from 6 and tvTitle from 1.
    super(bindingComponent, root, 0
        , (com.dz.business.teenager.ui.widget.DzInputNumberView) bindings[3]
        , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.business.base.view.DzTitleBar) bindings[1]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clears the tag that located this view; setRootTag then links the root to this binding, and
    // invalidateAll schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag bit is used, and requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept, and any id yields true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so false means a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock matches the locked writes in invalidateAll; no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
