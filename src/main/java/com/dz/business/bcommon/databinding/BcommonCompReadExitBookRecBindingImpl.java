/*
 * Builds the read-exit book recommendation binding from an array of root views, with roots[0] as
 * the binding root. With no view-id table, mapBindings fills five slots, which the constructor
 * assigns to fields and whose view tags it then clears. The dirty-flag cycle has no variables to
 * evaluate.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BcommonCompReadExitBookRecBindingImpl extends BcommonCompReadExitBookRecBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // null tells mapBindings there is no id-to-slot table for this layout.
    sViewsWithIds = null;
  }

  public BcommonCompReadExitBookRecBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private BcommonCompReadExitBookRecBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // bindings[0] becomes ivBookCover, 1 tvBookName, 2 tvScore, 3 tvBookDesc and 4 compLabel.
    super(bindingComponent, roots[0], 0
        , (com.dz.business.base.ui.component.LabelComp) bindings[4]
        , (com.dz.business.base.ui.component.CoverComp) bindings[0]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.business.base.view.DzSingleTextView) bindings[1]
        , (com.dz.business.base.view.DzSingleTextView) bindings[2]
        );
    // Each bound view's tag is cleared after mapping, so it no longer carries the value used to
    // locate it.
    this.compLabel.setTag(null);
    this.ivBookCover.setTag(null);
    this.tvBookDesc.setTag(null);
    this.tvBookName.setTag(null);
    this.tvScore.setTag(null);
    // Registers the binding on every root in the array, not only roots[0].
    setRootTag(roots);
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
    // Reports success for any id; nothing is stored.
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
