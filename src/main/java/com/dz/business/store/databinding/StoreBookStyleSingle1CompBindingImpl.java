/*
 * Concrete binding for the single-book layout. mapBindings fills eight slots: seven from binding
 * tags, plus tvStatusDesc, which sViewsWithIds finds by id. The constructor passes the views to
 * the parent in field order, clears the tags it read, tags the roots with itself and requests a
 * first bind. With no variables or observed fields, the dirty flag is the only state.
 * invalidateAll sets it and executeBindings clears it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.RankHintComp;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreBookStyleSingle1CompBindingImpl extends StoreBookStyleSingle1CompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps tvStatusDesc's id to slot 7, the one view located by id rather than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvStatusDesc, 7);
  }

  /**
   * All bits set at start, so the binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public StoreBookStyleSingle1CompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The eight slots hold ivBookCover at 0, tvBookName at 1, tvScore at 2, tvBookDesc at 3,
    // llStatus at 4, flTag at 5, tagRankView at 6 and tvStatusDesc at 7.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }

  private StoreBookStyleSingle1CompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (TagFlowLayoutComp) bindings[5]
        , (CoverComp) bindings[0]
        , (LinearLayout) bindings[4]
        , (RankHintComp) bindings[6]
        , (DzTextView) bindings[3]
        , (DzSingleTextView) bindings[1]
        , (DzSingleTextView) bindings[2]
        , (DzSingleTextView) bindings[7]
        );
    // Clears the binding tags mapBindings read. tvStatusDesc is skipped because it was found by
    // its id, not by a tag.
    this.flTag.setTag(null);
    this.ivBookCover.setTag(null);
    this.llStatus.setTag(null);
    this.tagRankView.setTag(null);
    this.tvBookDesc.setTag(null);
    this.tvBookName.setTag(null);
    this.tvScore.setTag(null);
    // Marks the root views with this binding, so later lookups on them return this instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag in use and asks for a rebind on the next frame.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Synchronized so that the long flag is read consistently with the writes in invalidateAll and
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero local fields, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // A bind pass has no expressions to evaluate and only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
