/*
 * Concrete binding for the coupon fragment layout. It maps the single recycler by id into the
 * bindings array, passes it to the abstract parent and keeps only a dirty flag, because the layout
 * declares no variables.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

/** Binding of layout recharge_coupon_dialog_fragment (generated form): no variables, the views by id. */
public class RechargeCouponDialogFragmentBindingImpl extends RechargeCouponDialogFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 holds the root, so the recycler takes slot 1 and mapBindings is given a size of 2.
    sViewsWithIds.put(R.id.rv_coupon_content, 1);
  }

  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * Every bit is set at first, so a binding is pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public RechargeCouponDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RechargeCouponDialogFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (DzRecyclerView) bindings[1]
      );
    // The root is cast to DzConstraintLayout, so the layout's root element must stay of that type.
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
    // The layout has no variables, so any id is accepted and dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole of the binding work, which makes hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
}
