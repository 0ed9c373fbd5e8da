/*
 * Concrete binding for the recommend-book layout, built from an array of root views of which the
 * first becomes the binding root. It declares no variables or observed fields, so its only state
 * is the dirty-flag word. Construction marks it dirty and requests a rebind, and executeBindings
 * only clears the flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;

public class StoreColumnRecommendBookCompBindingImpl extends StoreColumnRecommendBookCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public StoreColumnRecommendBookCompBindingImpl(DataBindingComponent bindingComponent, View[] root) {
    // With both lookup tables null, mapBindings finds llContent only by its binding tag and fills
    // the single slot at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private StoreColumnRecommendBookCompBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    super(bindingComponent, root[0], 0, (DzLinearLayout) bindings[0]
        );
    // Clears the tag used for that lookup before setRootTag links this binding to the roots.
    this.llContent.setTag(null);
    setRootTag(root);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
