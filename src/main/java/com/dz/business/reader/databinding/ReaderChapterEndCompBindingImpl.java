/*
 * Concrete binding for the chapter-end container: the root linear layout is found by its binding
 * tag, and the score, book and text-link components are found by id through sViewsWithIds. All of
 * them are stored and the binding is marked dirty. The root is kept privately as mboundView0,
 * since the base exposes only the three components. The dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the only state.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderChapterEndCompBindingImpl extends ReaderChapterEndCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The ids map to slots 1 to 3 after the root at slot 0, which gives the 4 slots requested from
    // mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.comp_score, 1);
    sViewsWithIds.put(R.id.comp_book, 2);
    sViewsWithIds.put(R.id.comp_text_link, 3);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ReaderChapterEndCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private ReaderChapterEndCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slots are cast in book (2), score (1), text link (3) order to match the base constructor
    // rather than the slot order.
    super(bindingComponent, roots[0], 0
        , (com.dz.business.reader.ui.component.block.ChapterEndBookComp) bindings[2]
        , (com.dz.business.reader.ui.component.block.ChapterEndScoreComp) bindings[1]
        , (com.dz.business.reader.ui.component.block.ChapterEndTextLinkComp) bindings[3]
    );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
