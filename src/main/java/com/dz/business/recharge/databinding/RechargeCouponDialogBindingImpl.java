/*
 * Binds the coupon dialog layout, whose root is a DzConstraintLayout, to its ten views. The views
 * with ids are located once in the constructor, handed to the superclass fields and never rebound.
 * The layout has no variables or observed fields, so the dirty-flag methods only track whether a
 * rebind has been asked for.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

/** Binding of layout recharge_coupon_dialog (generated form): no variables, the views by id. */
public class RechargeCouponDialogBindingImpl extends RechargeCouponDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * This maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
   * slots 1 to 10, and that is why mapBindings is given a size of 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_coupon_close, 1);
    sViewsWithIds.put(R.id.tv_coupon_title, 2);
    sViewsWithIds.put(R.id.img_coupon_rule_tip, 3);
    sViewsWithIds.put(R.id.tab_bar, 4);
    sViewsWithIds.put(R.id.vp_content, 5);
    sViewsWithIds.put(R.id.tv_select_coupon_tip, 6);
    sViewsWithIds.put(R.id.rl_ok_root, 7);
    sViewsWithIds.put(R.id.tv_ok, 8);
    sViewsWithIds.put(R.id.ll_loading_root, 9);
    sViewsWithIds.put(R.id.lottie_view, 10);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending from construction. invalidateAll narrows
   * it to 0x1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;

  public RechargeCouponDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }

  private RechargeCouponDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
    // The 0 is the count of observed local fields. The casts follow the order of the superclass
    // constructor's parameters, not slot order, so each cast must stay paired with its slot number
    // from the table above.
    super(bindingComponent, roots[0], 0
      , (DzImageView) bindings[1]
      , (DzImageView) bindings[3]
      , (DzRelativeLayout) bindings[9]
      , (LottieAnimationView) bindings[10]
      , (DzRelativeLayout) bindings[7]
      , (DzTabBar) bindings[4]
      , (DzTextView) bindings[2]
      , (DzTextView) bindings[8]
      , (DzTextView) bindings[6]
      , (ViewPager2) bindings[5]
      );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Clearing the tag drops the layout tag that inflation put on the root view.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Access is synchronized because rebinding can be asked for from other threads while the
      // flags are read on the UI thread.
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
    // With no variables in the layout, every id is ignored but still reported as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so running the bindings only clears the flags and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
