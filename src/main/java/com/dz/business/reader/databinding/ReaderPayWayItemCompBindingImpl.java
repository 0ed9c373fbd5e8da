/*
 * Builds the concrete binding for the pay way item layout by collecting its views by id into an
 * array and passing them to the parent constructor. The root DzRelativeLayout fills slot 0 and is
 * exposed as rlRoot. mDirtyFlags is the only state and is read and written under the object's
 * lock.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderPayWayItemCompBindingImpl extends ReaderPayWayItemCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the three child ids to slots 1 to 3, leaving slot 0 for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_icon, 1);
    sViewsWithIds.put(R.id.tv_pay_way_name, 2);
    sViewsWithIds.put(R.id.img_pay_select_tag, 3);
  }

  private long mDirtyFlags;

  public ReaderPayWayItemCompBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots cover the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReaderPayWayItemCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots into the parent's parameter order: slot 1 icon, slot 3 marker, slot 0 root,
    // slot 2 name.
    super(bindingComponent, root, 0, (DzImageView) bindings[1], (DzView) bindings[3], (DzRelativeLayout) bindings[0], (DzTextView) bindings[2]);
    this.mDirtyFlags = -1L;
    // Clears the plain tag the root carried from inflation; setRootTag then stores this binding on
    // it.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets a single dirty bit under the lock and asks ViewDataBinding to schedule a rebind.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True only between invalidateAll and the next executeBindings.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores nothing and reports true for any id.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the pending flag and updates no view.
   */
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
