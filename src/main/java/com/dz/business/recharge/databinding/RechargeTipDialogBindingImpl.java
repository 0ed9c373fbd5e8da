/*
 * Concrete binding for the tip dialog. It collects a five-slot view array from the root views and
 * passes the four named views to the base constructor. It keeps the root constraint layout
 * privately and marks the binding dirty. With no variables, a rebind pass only resets the dirty
 * flag.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class RechargeTipDialogBindingImpl extends RechargeTipDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots: img_close 1, tv_title 2, tv_content 3, btn_i_know 4. Slot 0 is the root, found by its
   * tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.btn_i_know, 4);
  }
  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * Begins with every bit set, so the binding counts as pending before its first pass.
   */
  private long mDirtyFlags = -1;

  public RechargeTipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Size 5 covers slots 0 through 4. A view added to the id table with slot 5 would need a
    // larger count here.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private RechargeTipDialogBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View[] roots, @NonNull Object[] bindings) {
    // The argument order follows the base constructor: slot 4 becomes btnIKnow, slot 1 imgClose,
    // slot 3 tvContent and slot 2 tvTitle. The first root view serves as the binding root.
    super(bindingComponent, roots[0], 0
      , (DzButton) bindings[4]
      , (DzImageView) bindings[1]
      , (DzTextView) bindings[3]
      , (DzTextView) bindings[2]
      );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // The root tag has been used for lookup and is cleared afterwards.
    this.mboundView0.setTag(null);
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
}
