/*
 * Concrete binding for the style-3 book item layout, a LinearLayout root holding a cover component
 * and two text views. The constructor maps the tree into a four-slot array, passes slots 1 to 3 to
 * the base, keeps slot 0 as the root and marks the binding dirty. executeBindings only clears the
 * flag, as there are no variables or observed fields.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public class StoreCompColumnHorizontalStyle3BookBindingImpl extends StoreCompColumnHorizontalStyle3BookBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots in the order the base constructor takes them: compCover 1, tvBookName 2,
    // tvReadUv 3.
    sViewsWithIds.put(R.id.compCover, 1);
    sViewsWithIds.put(R.id.tvBookName, 2);
    sViewsWithIds.put(R.id.tvReadUv, 3);
  }
  private final LinearLayout mboundView0;

  public StoreCompColumnHorizontalStyle3BookBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StoreCompColumnHorizontalStyle3BookBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CoverComp) bindings[1]
        , (DzSingleTextView) bindings[2]
        , (DzSingleTextView) bindings[3]
        );
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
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
    // Returns true for any id without storing the value, since no variable feeds this layout.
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
