/*
 * Fills ReaderCompBottomStatusBinding from a three-slot bindings array, with the root in slot 0,
 * tvTitle in slot 1 and vLine in slot 2, and tracks one dirty flag. invalidateAll sets the flag
 * and requests a rebind; executeBindings clears it and binds nothing, since the binding holds no
 * variables.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.reader.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class ReaderCompBottomStatusBindingImpl extends ReaderCompBottomStatusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.vLine, 2);
  }

  public ReaderCompBottomStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ReaderCompBottomStatusBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    super(bindingComponent, root[0], 0, (ConstraintLayout) bindings[0], (DzSingleTextView) bindings[1], (View) bindings[2]);
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Work is pending only while the flag is non-zero, that is, from invalidateAll until the
      // next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
