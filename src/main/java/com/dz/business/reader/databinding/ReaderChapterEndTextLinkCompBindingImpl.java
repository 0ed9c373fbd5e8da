/*
 * Fills ReaderChapterEndTextLinkCompBinding from a three-slot bindings array and tracks one dirty
 * flag. With no variables, executeBindings only clears the flag after the rebind that
 * invalidateAll requests.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

@SuppressWarnings({"unchecked", "deprecation"})
public class ReaderChapterEndTextLinkCompBindingImpl extends ReaderChapterEndTextLinkCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root layout, so tv_content and ivNext take slots 1 and 2, and mapBindings is
    // given three slots.
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.ivNext, 2);
  }

  public ReaderChapterEndTextLinkCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ReaderChapterEndTextLinkCompBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // ivNext comes from slot 2 and tvContent from slot 1 because the arguments follow the base
    // constructor's order, not slot order.
    super(bindingComponent, root[0], 0, (DzLinearLayout) bindings[0], (ImageView) bindings[2], (DzTextView) bindings[1]);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything, since no variables exist here.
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
