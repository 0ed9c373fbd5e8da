/*
 * Concrete binding for the consume-records component layout. Its constructor maps the tree into
 * six slots, passes the five id'd views to the parent, tags the root and requests a first pass.
 * With no variables or observed fields, the dirty flag is the only state that changes.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class PersonalKdConsumeRecordsCompBindingImpl extends PersonalKdConsumeRecordsCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_month, 1);
    sViewsWithIds.put(R.id.bkg, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_records_date, 4);
    sViewsWithIds.put(R.id.tv_desc, 5);
  }

  // views
  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * All bits are set until the first binding pass, so hasPendingBindings is true right after
   * construction.
   */
  private long mDirtyFlags = -1L;

  public PersonalKdConsumeRecordsCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 6 is the root slot plus the five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PersonalKdConsumeRecordsCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so slots are read out of order: 2, 5, 1, 4,
    // 3.
    super(bindingComponent, root, 0
        , (DzView) bindings[2]
        , (DzTextView) bindings[5]
        , (DzTextView) bindings[1]
        , (DzTextView) bindings[4]
        , (DzTextView) bindings[3]
        );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Drops the layout's tag from the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single dirty bit under the lock, then requestRebind schedules executeBindings.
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
      // There are no variables, so every id returns true and the value is ignored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so the pass only resets the flag to clean.
      mDirtyFlags = 0;
    }
  }
}
