/*
 * Concrete binding for the tag item, which has one view and no variables or expressions. The
 * constructor maps the roots into a single slot found by its binding tag, stores it as tvTag,
 * clears that tag and marks the binding dirty. executeBindings later only resets the dirty flag.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

public class BookdetailTagItemBindingImpl extends BookdetailTagItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so the single slot is located by binding tag rather than by view id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookdetailTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View[] views) {
    // One slot, for the single view field.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
  }

  private BookdetailTagItemBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Slot 0 is cast to DzTextView and becomes tvTag. A different widget type in the layout would
    // throw ClassCastException here.
    super(bindingComponent, views[0], 0, (DzTextView) bindings[0]
        );
    // The tag has been consumed by mapBindings, so it is cleared.
    this.tvTag.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit and then schedules the pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept, and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so no rebind is ever triggered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resets the flag with no view updates.
        mDirtyFlags = 0;
    }
  }
}
