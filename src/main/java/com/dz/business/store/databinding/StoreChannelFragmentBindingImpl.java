/*
 * Concrete binding for the channel fragment. Unlike the other bindings, it is built from one root
 * view rather than an array. mapBindings fills three slots: the root frame layout by tag at 0, and
 * refreshLayout and rv by id at 1 and 2. The constructor clears the root's tag, tags the root with
 * itself and schedules a first bind. With no variables, the dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzFrameLayout;

public class StoreChannelFragmentBindingImpl extends StoreChannelFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The refresh layout and the list are located by id rather than by tag, at slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }

  /**
   * The root frame layout, kept so that its binding tag can be cleared.
   */
  @NonNull
  private final DzFrameLayout boundView0;

  private long mDirtyFlags = -1L;

  public StoreChannelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, refreshLayout at 1 and rv at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StoreChannelFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DzSmartRefreshLayout) bindings[1]
        , (DzRecyclerView) bindings[2]
        );
    this.boundView0 = (DzFrameLayout) bindings[0];
    // Only the root carried a binding tag. The two views found by id are not cleared.
    this.boundView0.setTag(null);
    // Marks this single root with the binding, so later lookups on it return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag in use before requesting the rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock because the long flag is written from invalidateAll and
      // executeBindings.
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
    // No expressions to run, so the pass only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
