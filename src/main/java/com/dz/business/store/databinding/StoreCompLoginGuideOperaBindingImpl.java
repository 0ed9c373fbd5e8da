/*
 * Concrete binding for the login-guide layout, a ConstraintLayout root with a title, a login text
 * and a close icon. The constructor maps the tree into four slots, hands the three child views to
 * the base in its parameter order, keeps slot 0 as the root and marks the binding dirty.
 * executeBindings only clears that flag, as nothing is bound.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public class StoreCompLoginGuideOperaBindingImpl extends StoreCompLoginGuideOperaBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this registration order (tvTitle 1, tvLogin 2, ivClose 3), not the base
    // constructor's order.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvLogin, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
  }
  private final ConstraintLayout mboundView0;

  public StoreCompLoginGuideOperaBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StoreCompLoginGuideOperaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes the slots in reverse (3, 2, 1) because the base expects ivClose, tvLogin, tvTitle;
    // for example, ivClose is registered at slot 3 and arrives as the first view argument.
    super(bindingComponent, root, 0, (ImageView) bindings[3]
        , (DzSingleTextView) bindings[2]
        , (DzSingleTextView) bindings[1]
        );
    mboundView0 = (ConstraintLayout) bindings[0];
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
