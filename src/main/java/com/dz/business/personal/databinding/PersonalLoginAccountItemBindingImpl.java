/*
 * Concrete binding for the login account item layout. Unlike the other bindings, it keeps no
 * private root field, because the root in slot 0 is the public layoutAccountContainer. The
 * constructor maps four slots, passes them to the parent, clears the root's tag, tags the root
 * with this binding and requests a pass that only resets the dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class PersonalLoginAccountItemBindingImpl extends PersonalLoginAccountItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_subtitle, 2);
    sViewsWithIds.put(R.id.iv_check, 3);
  }

  /**
   * All bits are set, so the binding reports pending work until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public PersonalLoginAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 is the root plus three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PersonalLoginAccountItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's order is check image (3), container root (0), subtitle (2), title (1).
    super(bindingComponent, root, 0
        , (DzImageView) bindings[3]
        , (DzConstraintLayout) bindings[0]
        , (DzTextView) bindings[2]
        , (DzTextView) bindings[1]
        );
    // The root is reached through the parent field, which was just assigned from slot 0.
    this.layoutAccountContainer.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the one dirty bit under the lock, then requests a pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // There are no variables, so every id returns true and the value is dropped.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a pass does, since there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }
}
