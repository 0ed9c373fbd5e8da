/*
 * Concrete title bar binding that maps the layout's views into an array by id, passes the four
 * child views to the base constructor and keeps the root constraint layout itself. The layout has
 * no variables or observed fields, so mDirtyFlags is the only state. The constructor marks it
 * dirty and requests a rebind, and executeBindings only clears it.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class BookdetailTitlebarBindingImpl extends BookdetailTitlebarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  private final DzConstraintLayout mboundView0;

  static {
    // Each id maps to its slot in the bindings array; slot 0 is the root, so children start at 1
    // and mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_book_name, 2);
    sViewsWithIds.put(R.id.iv_share, 3);
    sViewsWithIds.put(R.id.tv_share, 4);
  }

  public BookdetailTitlebarBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private BookdetailTitlebarBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0, (DzImageView)bindings[1], (DzImageView)bindings[3], (DzTextView)bindings[2], (DzTextView)bindings[4]);
    // Starts with all bits set, then invalidateAll narrows it to 1; either way hasPendingBindings
    // is true until executeBindings runs.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (DzConstraintLayout)bindings[0];
    // Clears the tag used to identify the layout once the views are mapped; setRootTag then
    // records this binding on the roots.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L)
        ;
    } 
  }

  /**
   * Accepts any id and stores nothing, since there are no variables to set.
   */
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No fields are observed, so a change never asks for a rebind.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  public void executeBindings() {
    synchronized (this) {
      // There are no expressions to apply, so clearing the flag is the whole rebind.
      this.mDirtyFlags = 0L;
    } 
  }
}
