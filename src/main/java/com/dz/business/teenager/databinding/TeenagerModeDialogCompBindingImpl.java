/*
 * Finds the mode dialog's views and drives its rebind cycle. The static table maps four view ids
 * to slots 3 to 6, mapBindings fills a seven-slot array from the root views, and the private
 * constructor passes the slots to the base class in its parameter order. A single dirty flag is
 * the only state: construction sets it and schedules a pass, and executeBindings only clears it,
 * writing to no view.
 */
package com.dz.business.teenager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

public class TeenagerModeDialogCompBindingImpl extends TeenagerModeDialogCompBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_dec, 4);
    sViewsWithIds.put(R.id.tv_enter_teenager_mode, 5);
    sViewsWithIds.put(R.id.tv_determine, 6);
  }

  public TeenagerModeDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Seven is the array size: slots 0 to 2 take the views found by their layout tags and slots 3
    // to 6 take the views listed in sViewsWithIds.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private TeenagerModeDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order is not parameter order: ivClose comes from slot 2, ivHead from slot 1, and
    // tvTitle, passed last, from slot 3.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        );
    // The three tag-found views have their tags cleared once mapped; setRootTag then links the
    // root views to this binding before invalidateAll schedules the first pass.
    this.clTips.setTag(null);
    this.ivClose.setTag(null);
    this.ivHead.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used; requestRebind then schedules executeBindings to run.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that writes the flag; it reports true from construction until
      // the first executeBindings, since 1 is not 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and true is returned for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields nothing is watched, so returning false means a field change never
    // requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock keeps hasPendingBindings in step with invalidateAll when they run
      // on different threads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
