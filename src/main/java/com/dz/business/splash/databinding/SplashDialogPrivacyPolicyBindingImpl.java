/*
 * Creates the concrete binding for splash_dialog_privacy_policy. It maps the views under the given
 * roots into a six-slot array, with slot 0 for the root and slots 1 to 5 taken from the static id
 * table. The private constructor casts those slots into the parent's fields and keeps the root
 * privately. Because no variables or fields are bound, the dirty flag only marks one pending
 * rebind after construction and is cleared by executeBindings.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public class SplashDialogPrivacyPolicyBindingImpl extends SplashDialogPrivacyPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot per view id; tv_content, for instance, goes to slot 3 and is cast to TextView, not a Dz
   * widget, when passed to the parent.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.layout_content, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.btn_agree, 4);
    sViewsWithIds.put(R.id.btn_refuse, 5);
  }

  /**
   * Nonzero means bindings are pending; the initial all-bits-set value is replaced by 1 in the
   * constructor.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root container from slot 0, kept privately because the parent has no public field for it.
   */
  @NonNull
  private final DzConstraintLayout mboundView0;

  public SplashDialogPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Array size 6 is the root slot plus the five ids mapped above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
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
  private SplashDialogPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots, @NonNull Object[] bindings) {
    // The first root becomes getRoot(); the remaining slots are ordered to match the parent
    // constructor's parameters, not their slot numbers.
    super(bindingComponent, roots[0], 0
        , (DzButton) bindings[4]
        , (DzButton) bindings[5]
        , (DzNestedScrollView) bindings[2]
        , (TextView) bindings[3]
        , (DzTextView) bindings[1]
        );
    // The root's plain tag is cleared after mapping has used it, then setRootTag records this
    // binding on the root views.
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Schedules the first rebind; hasPendingBindings returns true until it runs.
    invalidateAll();
  }
}
