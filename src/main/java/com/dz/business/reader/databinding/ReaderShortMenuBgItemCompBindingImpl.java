/*
 * Concrete binding for reader_short_menu_bg_item_comp, whose top-level views arrive as an array.
 * The constructor takes its two views from the slots mapBindings fills by binding tag. A dirty
 * flag records whether a binding pass is pending, and with no variables or expressions the pass
 * only resets it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderShortMenuBgItemCompBindingImpl extends ReaderShortMenuBgItemCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public ReaderShortMenuBgItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // Two slots: slot 0 holds vBgColor and slot 1 holds ivCheckMark, the reverse of the argument
    // order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ReaderShortMenuBgItemCompBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    super(bindingComponent, root[0], 0, (DzImageView) bindings[1]
        , (DzView) bindings[0]
        );
    this.ivCheckMark.setTag(null);
    this.vBgColor.setTag(null);
    // Tags the root views with this binding after the lookup tags are cleared, so later binding
    // lookups on those views find it.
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
