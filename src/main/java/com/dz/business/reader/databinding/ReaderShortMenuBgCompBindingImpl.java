/*
 * Concrete binding for reader_short_menu_bg_comp, whose top-level views arrive as an array. It
 * takes its three views from the slots mapBindings fills by binding tag. A dirty flag tracks
 * pending binding passes, and with no variables or expressions a pass only clears that flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderShortMenuBgCompBindingImpl extends ReaderShortMenuBgCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public ReaderShortMenuBgCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // Three slots, filled from binding tags since there is no id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ReaderShortMenuBgCompBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // Slot 0 is tvBgTitle, slot 1 is drv and slot 2 is vline, so the arguments are not in slot
    // order.
    super(bindingComponent, root[0], 0, (DzRecyclerView) bindings[1]
        , (DzTextView) bindings[0]
        , (DzView) bindings[2]
        );
    // Each tag was needed only for the lookup, so it is cleared before setRootTag tags the roots
    // with this binding.
    this.drv.setTag(null);
    this.tvBgTitle.setTag(null);
    this.vline.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
