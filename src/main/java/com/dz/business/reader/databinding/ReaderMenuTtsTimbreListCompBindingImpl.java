/*
 * Builds the concrete binding for the timbre list layout by walking the inflated view tree once,
 * collecting views by id into an array and handing them to the parent constructor. The root
 * DzRelativeLayout sits in slot 0 and is kept privately. mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * object's lock.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderMenuTtsTimbreListCompBindingImpl extends ReaderMenuTtsTimbreListCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, taking slots 1 to 9 and leaving slot 0
   * for the root the constructor reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.leftPaddingView, 1);
    sViewsWithIds.put(R.id.rightPaddingView, 2);
    sViewsWithIds.put(R.id.bottomPaddingView, 3);
    sViewsWithIds.put(R.id.menu_bottom, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.divider_1, 6);
    sViewsWithIds.put(R.id.rv_tts, 7);
    sViewsWithIds.put(R.id.divider_2, 8);
    sViewsWithIds.put(R.id.tv_close, 9);
  }

  private final DzRelativeLayout mboundView0;

  private long mDirtyFlags;

  public ReaderMenuTtsTimbreListCompBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots cover the root plus the nine ids registered above; sIncludes is null, so no
    // included layouts are expanded.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ReaderMenuTtsTimbreListCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders array slots into the parent's parameter order; for example slot 3
    // (bottomPaddingView) goes first and slot 5 (tv_title) goes last. A local field count of 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0, (View) bindings[3], (DzView) bindings[6], (DzView) bindings[8], (View) bindings[1], (DzConstraintLayout) bindings[4], (View) bindings[2], (DzRecyclerView) bindings[7], (DzTextView) bindings[9], (DzTextView) bindings[5]);
    // -1L marks every bit dirty until invalidateAll narrows it to the single bit 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (DzRelativeLayout)bindings[0];
    // Clears the plain tag the root carried from inflation; setRootTag then records this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Writes the flag under the lock so hasPendingBindings sees it from any thread, then asks
   * ViewDataBinding to schedule executeBindings.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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

  /**
   * No observed fields exist, so no change ever asks for a rebind.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the dirty flag and updates no view, so hasPendingBindings returns false until the
   * next invalidateAll.
   */
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
