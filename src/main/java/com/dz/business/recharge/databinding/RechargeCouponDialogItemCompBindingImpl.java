/*
 * Wires the coupon item layout's views into the base binding once, at construction. mapBindings
 * walks the hierarchy into an eight-slot array, with the root in slot 0 and sViewsWithIds placing
 * the seven views that have ids in slots 1 to 7. The private constructor casts those slots into
 * the base fields and schedules a rebind that has nothing to apply.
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

/** Binding of layout recharge_coupon_dialog_item_comp (generated form): no variables, the views by id. */
public class RechargeCouponDialogItemCompBindingImpl extends RechargeCouponDialogItemCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_coupon_left_root, 1);
    sViewsWithIds.put(R.id.tv_money, 2);
    sViewsWithIds.put(R.id.tv_money_des, 3);
    sViewsWithIds.put(R.id.tv_coupon_right_root, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tv_dec, 7);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public RechargeCouponDialogItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RechargeCouponDialogItemCompBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Views are passed in the base constructor's order, not slot order: slot 7, mapped from
    // R.id.tv_dec, is third, ahead of slot 2 from R.id.tv_money.
    super(bindingComponent, root, 0
      , (DzConstraintLayout) bindings[1]
      , (DzConstraintLayout) bindings[4]
      , (DzTextView) bindings[7]
      , (DzTextView) bindings[2]
      , (DzTextView) bindings[3]
      , (DzTextView) bindings[6]
      , (DzTextView) bindings[5]
      );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    return false;
  }

  /**
   * Only clears the dirty flag, so hasPendingBindings turns false once the rebind requested by
   * invalidateAll has run.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
