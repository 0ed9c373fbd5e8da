/*
 * Concrete binding for the grid rank layout, built from an array of root views. mapBindings fills
 * seven slots from the views' binding tags, and the constructor hands three views to the parent
 * and keeps four plain ones. It then clears the tags, tags the roots with itself and schedules a
 * first bind. No variables or observable fields are bound, so the only state is a dirty flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;

public class StoreBookStyleGridRankCompBindingImpl extends StoreBookStyleGridRankCompBinding {

  /**
   * Both tables are null because the layout has no includes and finds no view by id alone, so
   * every slot comes from a view tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The plain views at slots 1, 2, 4 and 5 are held only so that their tags can be cleared in the
   * constructor. Nothing here reads them afterwards.
   */
  @NonNull
  private final android.view.View boundView1;

  @NonNull
  private final android.view.View boundView2;

  @NonNull
  private final android.view.View boundView4;

  @NonNull
  private final android.view.View boundView5;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   * Any nonzero value means a rebind is owed.
   */
  private long mDirtyFlags = -1L;

  public StoreBookStyleGridRankCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The seven slots hold tabBar at 0, plain views at 1 and 2, rv at 3, plain views at 4 and 5,
    // and compStatus at 6.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private StoreBookStyleGridRankCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // A local field count of 0 means no observables are registered.
    super(bindingComponent, roots[0], 0
        , (StatusComponent) bindings[6]
        , (DzRecyclerView) bindings[3]
        , (DzTabBar) bindings[0]
        );
    // Removes the binding markers that mapBindings just read, so the views' tags are left empty.
    this.compStatus.setTag(null);
    this.boundView1 = (android.view.View) bindings[1];
    this.boundView1.setTag(null);
    this.boundView2 = (android.view.View) bindings[2];
    this.boundView2.setTag(null);
    this.boundView4 = (android.view.View) bindings[4];
    this.boundView4.setTag(null);
    this.boundView5 = (android.view.View) bindings[5];
    this.boundView5.setTag(null);
    this.rv.setTag(null);
    this.tabBar.setTag(null);
    // Tags each root with this binding, so a later lookup on those views finds this instance
    // instead of building another.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag in use, and executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as the writers, because a long is not guaranteed to be read
    // atomically without it.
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
    // No local fields were registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a bind pass only clears the flag, and
    // hasPendingBindings then reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
