/*
 * Concrete binding for the catalog item layout: the constructor finds the lock icon, chapter-name
 * text and divider views across the given roots, hands them to the abstract base, then marks the
 * binding dirty. The layout binds no expressions, so the dirty flag is the only state;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderCatalogItemCompBindingImpl extends ReaderCatalogItemCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ReaderCatalogItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Three slots are mapped with no includes and no id-only views, so every slot comes from a
    // tagged view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private ReaderCatalogItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (android.widget.TextView) bindings[0]
        , (com.dz.foundation.ui.widget.DzView) bindings[2]
    );
    // Clearing the tags that mapBindings used to locate these views leaves the tags free for other
    // uses.
    this.ivLock.setTag(null);
    this.tvChapterName.setTag(null);
    this.vLine.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
