/*
 * Builds the keep-read binding from one or more root views. mapBindings fills an array from all
 * the roots, the first root becomes the binding root, and the array slots become the six views of
 * MainKeepReadBinding. The module mapper wraps a single view in a one-element array to reach this
 * constructor. No variables or expressions exist, so executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.dz.business.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;

public class MainKeepReadBindingImpl extends MainKeepReadBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // There is no entry for the root layout, which takes slot 0.
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
    sViewsWithIds.put(R.id.ivPlay, 4);
    sViewsWithIds.put(R.id.ivClose, 5);
  }

  public MainKeepReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  private MainKeepReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // The first root is the binding root, and slot 0, the root layout, becomes clKeepReadRoot.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (com.dz.business.base.ui.component.CoverComp) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.business.base.view.DzSingleTextView) bindings[3]
        , (com.dz.business.base.view.DzSingleTextView) bindings[2]
        );
    // The root's tag was checked by the mapper and is cleared once the views are mapped.
    this.clKeepReadRoot.setTag(null);
    // Passes the whole array, so every root is linked to this binding, not only roots[0].
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a pending rebind; requestRebind schedules executeBindings, which clears it.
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
