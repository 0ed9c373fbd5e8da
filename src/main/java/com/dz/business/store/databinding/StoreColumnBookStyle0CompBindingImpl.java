/*
 * Concrete binding for the column book layout, built from an array of root views. mapBindings puts
 * the root constraint layout, found by tag, at slot 0 and the five named views, found by id, at
 * slots 1 through 5. The constructor passes the named views to the parent, clears the root's tag,
 * tags the roots with itself and requests a first bind. No variables are bound, so the dirty flag
 * is the only state.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class StoreColumnBookStyle0CompBindingImpl extends StoreColumnBookStyle0CompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives slots 1 to 5 to name, description, cover, expand label and read count, in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBookName, 1);
    sViewsWithIds.put(R.id.tvBookDesc, 2);
    sViewsWithIds.put(R.id.vCover, 3);
    sViewsWithIds.put(R.id.tvExpand, 4);
    sViewsWithIds.put(R.id.tvReadUv, 5);
  }

  /**
   * The root constraint layout, held so that its binding tag can be cleared.
   */
  @NonNull
  private final DzConstraintLayout boundView0;

  private long mDirtyFlags = -1L;

  public StoreColumnBookStyle0CompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Six slots: 0 for the tagged root and 1 to 5 for the id-located views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private StoreColumnBookStyle0CompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The slots are reordered to fit the parent's parameter order: description at 2, name at 1,
    // expand at 4, read count at 5 and cover at 3.
    super(bindingComponent, roots[0], 0
        , (DzTextView) bindings[2]
        , (DzSingleTextView) bindings[1]
        , (DzTextView) bindings[4]
        , (DzSingleTextView) bindings[5]
        , (DzView) bindings[3]
        );
    this.boundView0 = (DzConstraintLayout) bindings[0];
    // Only the root carried a binding tag. The id-located views keep theirs.
    this.boundView0.setTag(null);
    // Tags the roots with this binding, so a repeat lookup reuses this instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag used, and a bind pass resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Synchronized so that the long flag is read consistently with its writers.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so executing bindings only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
