/*
 * Maps the VIP user info layout's five views into the base fields from one root. mapBindings fills
 * six slots: the root in 0, and the views with ids in 1 to 5 in sViewsWithIds order. The
 * constructor clears the root's layout tag, records this binding on the root and requests a
 * rebind, which has no data to apply.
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

/** Binding of layout recharge_vip_user_info_comp (generated form): no variables, the views by id. */
public class RechargeVipUserInfoCompBindingImpl extends RechargeVipUserInfoCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * These slot numbers are the indexes read back in the private constructor; a new view with an id
   * needs a new slot and a larger size in the mapBindings call.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_user_icon, 1);
    sViewsWithIds.put(R.id.tv_user_id, 2);
    sViewsWithIds.put(R.id.tv_vip_state, 3);
    sViewsWithIds.put(R.id.tv_vip_des, 4);
    sViewsWithIds.put(R.id.img_vip_info_rule, 5);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public RechargeVipUserInfoCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RechargeVipUserInfoCompBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // As an example of the reordering, imgVipInfoRule, second in the base constructor, comes from
    // slot 5, and tvVipState, last, comes from slot 3.
    super(bindingComponent, root, 0
      , (DzImageView) bindings[1]
      , (DzImageView) bindings[5]
      , (DzTextView) bindings[2]
      , (DzTextView) bindings[4]
      , (DzTextView) bindings[3]
      );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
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

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
