/*
 * Concrete agreement-component binding that maps the layout's views into an array by id, passes
 * the three child views to the base constructor and keeps the root constraint layout itself. The
 * layout has no variables or observed fields, so mDirtyFlags is the only state. Construction marks
 * it dirty and requests a rebind, and executeBindings only clears it.
 */
package com.dz.business.bridge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bridge.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class RechargeVipAgreementCompBindingImpl extends RechargeVipAgreementCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  private final DzConstraintLayout mboundView0;

  static {
    // Each id maps to its slot in the bindings array; slot 0 is the root, so children take 1 to 3
    // and mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_agreement_icon, 1);
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.view_click, 3);
  }

  public RechargeVipAgreementCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private RechargeVipAgreementCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0, (DzTextView)bindings[1], (DzTextView)bindings[2], (DzView)bindings[3]);
    // Starts with all bits set, then invalidateAll narrows it to 1; hasPendingBindings stays true
    // until executeBindings runs.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (DzConstraintLayout)bindings[0];
    // Clears the tag used to identify the layout once the views are mapped; setRootTag then
    // records this binding on the roots.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L)
        ;
    } 
  }

  /**
   * Accepts any id and stores nothing, since the layout defines no variables.
   */
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No fields are observed, so a change never asks for a rebind.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  public void executeBindings() {
    synchronized (this) {
      // There are no expressions to apply, so clearing the flag is the whole rebind.
      this.mDirtyFlags = 0L;
    } 
  }
}
