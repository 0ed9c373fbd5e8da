/*
 * Builds the coupon binding from a single root view. mapBindings fills a ten-slot array, with slot
 * 0 for the root and slots 1 to 9 for the views listed in sViewsWithIds. The private constructor
 * then hands those slots to the parent as fields. The layout declares no variables, so the rebind
 * cycle only sets and clears a dirty flag.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;

public class BcommonCompOperaCouponBindingImpl extends BcommonCompOperaCouponBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The number given to each view id is its slot in the bindings array. Slot 0 is left for the
    // root, hence the size 10 passed to mapBindings.
    sViewsWithIds.put(R.id.llGroupHint, 1);
    sViewsWithIds.put(R.id.clStep1, 2);
    sViewsWithIds.put(R.id.tvMoneyUnit, 3);
    sViewsWithIds.put(R.id.tvMoney, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvLabel, 6);
    sViewsWithIds.put(R.id.tvDesc, 7);
    sViewsWithIds.put(R.id.ivClose, 8);
    sViewsWithIds.put(R.id.tvAction, 9);
  }

  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public BcommonCompOperaCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BcommonCompOperaCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked by the indices above, for example clStep1 from slot 2 and ivClose from slot
    // 8.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
        , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
        , (com.dz.business.base.view.DzSingleTextView) bindings[9]
        , (com.dz.business.base.view.DzSingleTextView) bindings[7]
        , (com.dz.business.base.view.DzSingleTextView) bindings[6]
        , (com.dz.business.base.view.DzSingleTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.business.base.view.DzSingleTextView) bindings[5]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Clearing the root's tag removes the layout marker; setRootTag then associates this binding
    // with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the whole binding dirty, since there are no variables to track separately.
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
    // Returns true for every id without storing anything, as the layout has no variables.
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
