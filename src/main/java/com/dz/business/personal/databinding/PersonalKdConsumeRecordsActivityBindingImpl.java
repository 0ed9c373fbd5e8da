/*
 * Concrete binding for the consume-records activity layout. The constructor walks the view tree
 * once, filling an array indexed by the slots in sViewsWithIds. It then hands the typed views to
 * the parent, tags the root and marks the binding dirty. The layout has no variables and no
 * observed fields, so a binding pass only clears the dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class PersonalKdConsumeRecordsActivityBindingImpl extends PersonalKdConsumeRecordsActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.dzRefreshLayout, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }

  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work until the first executeBindings
   * sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public PersonalKdConsumeRecordsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 is the root plus three id'd views; mapBindings stores each matched view at
    // its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PersonalKdConsumeRecordsActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: refresh layout is slot 2,
    // title bar is slot 1 and list is slot 3.
    super(bindingComponent, root, 0
        , (DzSmartRefreshLayout) bindings[2]
        , (DzTitleBar) bindings[1]
        , (DzRecyclerView) bindings[3]
        );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Clears the tag the root carried from the layout; setRootTag then stores this binding on the
    // root view.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is a single flag bit. The lock keeps this write from racing with executeBindings
        // clearing the field.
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
      // There are no variables to store, so any id is accepted and the value is dropped.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to push to views, so a pass just marks the binding clean and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
