/*
 * Concrete binding for the star-rating row. It maps a single root view into seven slots: slot 0 is
 * the root container, and slots 1 to 6 come from a table keyed by view id. It has no variables or
 * expressions. The constructor triggers a first pass through invalidateAll, and executeBindings
 * only clears the dirty flag.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

public class BookdetailGradePeopleItemBindingImpl extends BookdetailGradePeopleItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slot numbers. For example, R.id.pb maps to slot 6, which the constructor
   * casts to the ProgressBar pb.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.iv_star_1, 1);
      sViewsWithIds.put(R.id.iv_star_2, 2);
      sViewsWithIds.put(R.id.iv_star_3, 3);
      sViewsWithIds.put(R.id.iv_star_4, 4);
      sViewsWithIds.put(R.id.iv_star_5, 5);
      sViewsWithIds.put(R.id.pb, 6);
  }

  /**
   * The root container is kept privately as slot 0, since no public field exposes it.
   */
  @NonNull
  private final DzConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookdetailGradePeopleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: one for the root and one for each of the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BookdetailGradePeopleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 5 become ivStar1 through ivStar5 in order, and slot 6 becomes pb, matching the id
    // table.
    super(bindingComponent, root, 0, (DzImageView) bindings[1]
        , (DzImageView) bindings[2]
        , (DzImageView) bindings[3]
        , (DzImageView) bindings[4]
        , (DzImageView) bindings[5]
        , (ProgressBar) bindings[6]
        );
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    // Only the root is found by its tag, so only its tag is cleared. Views located by id keep
    // their tags.
    this.mboundView0.setTag(null);
    // Takes a single root view, unlike sibling bindings that take an array of views.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the only pending state this binding has.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Synchronized so that it sees the value most recently written by invalidateAll or
    // executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending flag and updates no view.
        mDirtyFlags = 0;
    }
  }
}
