/*
 * Connects the coupon tip text to its base field from an array of root views. mapBindings fills a
 * two-slot array, with the root in slot 0 and R.id.tv_coupon_tip in slot 1, and roots[0] serves as
 * the binding root. Nothing is bound from data, so each rebind only clears the dirty flag.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

/** Binding of layout recharge_coupon_tip_comp (generated form): no variables, the views by id. */
public class RechargeCouponTipCompBindingImpl extends RechargeCouponTipCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_coupon_tip, 1);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public RechargeCouponTipCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The size 2 must cover the highest slot in sViewsWithIds plus the root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private RechargeCouponTipCompBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (DzTextView) bindings[1]
      );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so a change notice never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
