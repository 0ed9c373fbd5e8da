/*
 * Concrete binding for the login account info layout. The constructor maps three slots, with a
 * linear-layout root plus title and content, passes the two text views to the parent, tags the
 * root and requests a first pass. There is no data to bind, so passes only clear the dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzLinearLayout;

public class PersonalLoginAccountInfoBindingImpl extends PersonalLoginAccountInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Title goes to slot 1 and content to slot 2; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }

  // views
  @NonNull
  private final DzLinearLayout mboundView0;

  /**
   * Starts fully set, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public PersonalLoginAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 is the root plus two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PersonalLoginAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Content (slot 2) comes before title (slot 1) to match the parent's parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (DzLinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag puts this binding on it.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit under the lock and schedules a pass.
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
      // Accepts any id without storing anything, since the layout declares no variables.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view values are set.
      mDirtyFlags = 0;
    }
  }
}
