/*
 * Concrete binding for the short book list detail layout, whose DzConstraintLayout root also
 * serves as the clRoot field. The constructor maps the tree into five slots, hands all of them to
 * the base, clears the root's tag and marks the binding dirty. With no variables or observed
 * fields, executeBindings only clears that flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.LabelComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreCompShortBookListDetailBindingImpl extends StoreCompShortBookListDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 go to compCover, tvTitle, tvDesc and tvLabel in registration order; slot 0 is
    // the root.
    sViewsWithIds.put(R.id.compCover, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
    sViewsWithIds.put(R.id.tvLabel, 4);
  }

  public StoreCompShortBookListDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StoreCompShortBookListDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots to match the base parameters: tvDesc comes from slot 3 and tvLabel from
    // slot 4, both ahead of tvTitle from slot 2.
    super(bindingComponent, root, 0, (DzConstraintLayout) bindings[0]
        , (CoverComp) bindings[1]
        , (DzTextView) bindings[3]
        , (LabelComp) bindings[4]
        , (DzSingleTextView) bindings[2]
        );
    // No separate root field is kept, because clRoot already refers to bindings[0].
    this.clRoot.setTag(null);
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
