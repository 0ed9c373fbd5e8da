/*
 * Concrete binding for the single2 layout. mapBindings fills three slots from binding tags: cover
 * at 0, name at 1 and read count at 2. The constructor passes them to the parent, clears their
 * tags, tags the roots with itself and schedules a first bind. No variables exist, so binding only
 * moves the dirty flag from set to cleared.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;

public class StoreBookStyleSingle2CompBindingImpl extends StoreBookStyleSingle2CompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes and no id-only views, so the bindings array is built entirely from tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * -1 sets every bit, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public StoreBookStyleSingle2CompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private StoreBookStyleSingle2CompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched.
    super(bindingComponent, roots[0], 0
        , (CoverComp) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // All three views were found by tag, so all three tags are cleared.
    this.ivBookCover.setTag(null);
    this.tvBookName.setTag(null);
    this.tvReadUv.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag value 1 marks a full rebind, and executeBindings sets it back to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Synchronized because a long flag is not guaranteed to be read atomically across threads.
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
    // Nothing is bound, so this only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
