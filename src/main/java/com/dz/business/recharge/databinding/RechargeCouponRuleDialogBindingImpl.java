/*
 * Fills the coupon rule dialog's three view fields from an array of root views. mapBindings scans
 * them into four slots: the root in slot 0, and the close icon, title and content in slots 1 to 3
 * as sViewsWithIds lists them. roots[0] becomes the binding root, and setRootTag records this
 * binding on each given root.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/** Binding of layout recharge_coupon_rule_dialog (generated form): no variables, the views by id. */
public class RechargeCouponRuleDialogBindingImpl extends RechargeCouponRuleDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_coupon_rule_close, 1);
    sViewsWithIds.put(R.id.tv_coupon_rule_title, 2);
    sViewsWithIds.put(R.id.tv_coupon_rule_content, 3);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * invalidateAll sets this to 0x1 and executeBindings resets it to 0; hasPendingBindings reads it
   * under the same lock.
   */
  private long mDirtyFlags = -1;

  public RechargeCouponRuleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private RechargeCouponRuleDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
    // Content gets slot 3 and title slot 2, matching the base constructor's order; swapping them
    // would put the title view in tvCouponRuleContent.
    super(bindingComponent, roots[0], 0
      , (DzImageView) bindings[1]
      , (DzTextView) bindings[3]
      , (DzTextView) bindings[2]
      );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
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
    // Returns true for every id, though no variable is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
