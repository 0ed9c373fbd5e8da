/*
 * Creates the concrete binding for splash_dialog_privacy_policy_hold from a single root view.
 * Mapping fills a six-slot array, with the root at slot 0 and the five ids in the static table at
 * slots 1 to 5. The private constructor casts those slots into the parent's fields and keeps the
 * root in a private field. With no variables or observed fields, the dirty flag only tracks the
 * one rebind queued at construction.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class SplashDialogPrivacyPolicyHoldBindingImpl extends SplashDialogPrivacyPolicyHoldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * For example, guideline goes to slot 3 and is cast to Guideline; tv_determine is slot 4 and
   * tv_cancel is slot 5, and they are passed in the reverse of that order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_tips, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.tv_determine, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
  }

  /**
   * All bits set at first; the constructor sets it to 1, and executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1L;

  /**
   * Slot-0 root container, not exposed by the parent, so it is kept here.
   */
  @NonNull
  private final DzConstraintLayout mboundView0;

  public SplashDialogPrivacyPolicyHoldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: index 0 for the root plus one for each mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
  private SplashDialogPrivacyPolicyHoldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (DzConstraintLayout) bindings[1]
        , (Guideline) bindings[3]
        , (DzTextView) bindings[5]
        , (DzTextView) bindings[4]
        , (DzTextView) bindings[2]
        );
    // The plain tag on the root is cleared after mapping, and setRootTag then stores this binding
    // on the root.
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first rebind so hasPendingBindings reports true until bindings execute.
    invalidateAll();
  }
}
