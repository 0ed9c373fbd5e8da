/*
 * Concrete binding for the book info layout, which has no variables or expressions. It maps an
 * array of root views into seven slots, all found by binding tags because no id table is given.
 * Each slot is cast into a field and its tag is cleared. invalidateAll then schedules a pass that
 * executeBindings finishes by simply resetting the dirty flag.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.RankHintComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class BookdetailInfoBindingImpl extends BookdetailInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so every slot comes from a binding tag rather than from a view id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookdetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View[] views) {
    // Seven slots, one for each view field.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
  }

  private BookdetailInfoBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Slot-to-field example: slot 0 becomes ivCover, slot 1 tvLimitedFree, slot 2 tvBookName and
    // slot 6 tagRankView. The casts must match the layout's widget types.
    super(bindingComponent, views[0], 0, (DzImageView) bindings[0]
        , (RankHintComp) bindings[6]
        , (DzTextView) bindings[3]
        , (DzTextView) bindings[4]
        , (DzTextView) bindings[2]
        , (DzTextView) bindings[5]
        , (DzTextView) bindings[1]
        );
    // Each of the seven views was found by its tag, so every tag is cleared after mapping.
    this.ivCover.setTag(null);
    this.tagRankView.setTag(null);
    this.tvAuthor.setTag(null);
    this.tvBookAuthor.setTag(null);
    this.tvBookName.setTag(null);
    this.tvBookStatus.setTag(null);
    this.tvLimitedFree.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit before requestRebind schedules the pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables, and reports true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no rebind is requested.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resets the flag with no view work, because the layout has no expressions.
        mDirtyFlags = 0;
    }
  }
}
