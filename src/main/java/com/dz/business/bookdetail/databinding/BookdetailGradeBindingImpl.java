/*
 * Concrete binding for the grade layout, which has no variables or binding expressions. The public
 * constructor gets an array of root views and has mapBindings fill eight slots. The private
 * constructor casts each slot to its field type, clears the tags it read and marks the binding
 * dirty. A later executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class BookdetailGradeBindingImpl extends BookdetailGradeBinding {
  /**
   * Null, because this layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings locates every slot from the views' binding tags and none from a view-id
   * table.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookdetailGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, View[] views) {
    // Asks for 8 slots, one for each view field. A slot index above 7 would not fit in the array.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
  }

  private BookdetailGradeBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, slot 0 becomes tvGradeNumber, slot 2
    // ivPrompting and slot 6 the plain TextView tvPeopleUnit. Each cast must match the widget type
    // in the layout or construction throws ClassCastException.
    super(bindingComponent, views[0], 0, (DzImageView) bindings[2]
        , (DzView) bindings[4]
        , (DzTextView) bindings[0]
        , (DzTextView) bindings[3]
        , (DzTextView) bindings[1]
        , (DzTextView) bindings[5]
        , (DzTextView) bindings[7]
        , (TextView) bindings[6]
        );
    // Each view was found by its tag, so the tags are cleared after mapping and every tag slot is
    // left free.
    this.ivPrompting.setTag(null);
    this.line.setTag(null);
    this.tvGradeNumber.setTag(null);
    this.tvGradePeople.setTag(null);
    this.tvGradeText.setTag(null);
    this.tvPeopleNumber.setTag(null);
    this.tvPeopleText.setTag(null);
    this.tvPeopleUnit.setTag(null);
    setRootTag(views);
    // Starts a first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing else is tracked; any nonzero value means a pass is
        // pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and true is returned whatever the id or value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending flag with no view updates, because the layout has no expressions.
        mDirtyFlags = 0;
    }
  }
}
