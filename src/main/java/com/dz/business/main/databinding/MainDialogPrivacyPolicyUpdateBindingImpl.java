/*
 * Builds the binding for the privacy policy update dialog by mapping its view tree once into an
 * array and handing the seven id-bearing views to MainDialogPrivacyPolicyUpdateBinding. With no
 * variables or expressions, the dirty flag only records whether a rebind is pending. invalidateAll
 * sets it to bit 1 and requests a rebind, and executeBindings resets it to 0.
 */
package com.dz.business.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;

public class MainDialogPrivacyPolicyUpdateBindingImpl extends MainDialogPrivacyPolicyUpdateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the layout order starting from 1; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.layout_content, 2);
    sViewsWithIds.put(R.id.tv_content1, 3);
    sViewsWithIds.put(R.id.tv_content2, 4);
    sViewsWithIds.put(R.id.tv_content3, 5);
    sViewsWithIds.put(R.id.btn_agree, 6);
    sViewsWithIds.put(R.id.btn_refuse, 7);
  }

  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public MainDialogPrivacyPolicyUpdateBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MainDialogPrivacyPolicyUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the superclass parameters; for example, btnAgree comes from slot
    // 6 and tvTitle from slot 1.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzButton) bindings[6]
        , (com.dz.foundation.ui.widget.DzButton) bindings[7]
        , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[2]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // The root's tag was only needed for the mapper's check and is cleared here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding dirty so the first rebind runs.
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
      // Any nonzero value, including the initial all-ones value, counts as pending.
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
      // This method and invalidateAll both lock on this, so clearing the flag can't interleave
      // with invalidateAll's write.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
