/*
 * Concrete binding for the tip component. It builds a three-slot view array from a single root
 * view and passes the two text views to the base class. It keeps the root layout privately and
 * clears its tag. Because it has no variables, its dirty-flag cycle has no views to update.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class RechargeTipCompBindingImpl extends RechargeTipCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tv_tip_title lands in slot 1 and tv_tip_content in slot 2. Slot 0 is the root, found by its
   * tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_tip_title, 1);
    sViewsWithIds.put(R.id.tv_tip_content, 2);
  }
  @NonNull
  private final DzRelativeLayout mboundView0;

  /**
   * -1 sets all bits, so a pending rebind is reported from the start.
   */
  private long mDirtyFlags = -1;

  public RechargeTipCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 sizes the array to hold slots 0 through 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RechargeTipCompBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The base constructor takes content before title, so slot 2 is passed first and slot 1
    // second. Swapping them would put the title view in tvTipContent.
    super(bindingComponent, root, 0
      , (DzTextView) bindings[2]
      , (DzTextView) bindings[1]
      );
    this.mboundView0 = (DzRelativeLayout) bindings[0];
    // The root was found by its tag, which is cleared once the lookup has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
