/*
 * Concrete binding for the read bar. It maps an array of root views into seven slots in two ways.
 * Slots 0 to 2 are found by binding tags, and slots 3 to 6 come from a table keyed by view id. The
 * slots are cast into the public fields and a private DzView. The binding has no variables or
 * expressions, so executeBindings only clears the dirty flag after invalidateAll has scheduled it.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class BookdetailReadLayoutBindingImpl extends BookdetailReadLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 3 to 6. For example, R.id.tv_read goes to slot 5 and R.id.tv_count_down
   * to slot 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.iv_add_shelf, 3);
      sViewsWithIds.put(R.id.tv_add_shelf, 4);
      sViewsWithIds.put(R.id.tv_read, 5);
      sViewsWithIds.put(R.id.tv_count_down, 6);
  }

  /**
   * Slot 0, kept privately as a DzView with no public field.
   */
  @NonNull
  private final DzView mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookdetailReadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View[] views) {
    // Seven slots: three found by tag (0 to 2) and four found by id (3 to 6).
    this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
  }

  private BookdetailReadLayoutBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Slot 6 is passed as the tvCountDown argument and slot 5 as tvRead, which matches the id
    // table above. Swapping them would attach each text field to the other view.
    super(bindingComponent, views[0], 0, (DzConstraintLayout) bindings[1]
        , (DzConstraintLayout) bindings[2]
        , (DzImageView) bindings[3]
        , (DzTextView) bindings[4]
        , (DzTextView) bindings[6]
        , (DzTextView) bindings[5]
        );
    // Only the views found by tag have their tags cleared: slots 1, 2 and, below, 0. Views located
    // by id keep their tags.
    this.clAddShelf.setTag(null);
    this.clRead.setTag(null);
    // Assigned after super because the field belongs to this subclass.
    this.mboundView0 = (DzView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit covers the only pending state.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock used by the writers.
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
    // No observable fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending flag and leaves every view unchanged.
        mDirtyFlags = 0;
    }
  }
}
