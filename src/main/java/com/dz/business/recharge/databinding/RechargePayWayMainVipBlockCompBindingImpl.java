/*
 * Concrete binding for the pay-way VIP block. Construction collects the inflated views into a
 * four-slot array, hands them to the base constructor, clears their binding tags and marks the
 * binding dirty. No variables or observed fields exist, so a rebind pass only clears the dirty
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class RechargePayWayMainVipBlockCompBindingImpl extends RechargePayWayMainVipBlockCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: img_icon goes to slot 2 and tv_pay_way_name to
   * slot 3. Slots 0 and 1 (llRoot and imgPaySelectTag) are found through their layout tags
   * instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_icon, 2);
    sViewsWithIds.put(R.id.tv_pay_way_name, 3);
  }

  /**
   * Starts at -1 so every bit is set, and hasPendingBindings reports true even before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public RechargePayWayMainVipBlockCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The 4 is the array size and must exceed the highest slot, 3, for the casts below to read
    // valid entries.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private RechargePayWayMainVipBlockCompBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View[] roots, @NonNull Object[] bindings) {
    // The layout can have several root views, and the first one becomes the binding root.
    super(bindingComponent, roots[0], 0
      , (DzImageView) bindings[2]
      , (DzView) bindings[1]
      , (DzLinearLayout) bindings[0]
      , (DzTextView) bindings[3]
      );
    // These two views were located by tag, so their tags are cleared after lookup and become free
    // for other uses.
    this.imgPaySelectTag.setTag(null);
    this.llRoot.setTag(null);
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

  /**
   * Only resets the flag and updates no view, so hasPendingBindings returns false until
   * invalidateAll runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
