/*
 * Concrete binding for the tag layout: one tagged view is mapped from the roots, stored as
 * tvContent and untagged, and the binding is marked dirty. No expressions are bound, so
 * invalidateAll and executeBindings only set and clear the dirty flag that hasPendingBindings
 * reads.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderChapterEndBookTagCompBindingImpl extends ReaderChapterEndBookTagCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 so a binding is reported as pending even before invalidateAll runs, since any
   * nonzero value counts as pending.
   */
  private long mDirtyFlags = -1L;

  public ReaderChapterEndBookTagCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // One slot, filled by the only tagged view, with no includes or id-only views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private ReaderChapterEndBookTagCompBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
    );
    this.tvContent.setTag(null);
    setRootTag(roots);
    // Runs last, so the rebind request sees fully assigned fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
