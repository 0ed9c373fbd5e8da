/*
 * Creates the concrete binding for splash_dialog_privacy_policy_basic from an array of root views.
 * Mapping fills a six-slot array: the five ids in the static table take slots 1 to 5 and the root
 * takes slot 0. The private constructor casts slots 1 to 5 into the parent's public fields and
 * keeps the root in a private field. The binding holds no variables and no observed fields, so its
 * only state is the dirty flag set right after construction.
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

public class SplashDialogPrivacyPolicyBasicBindingImpl extends SplashDialogPrivacyPolicyBasicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * For example, btn_agree is filed in slot 4, which the constructor casts to DzButton and passes
   * as btnAgree; the casts below must change whenever a slot here changes.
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
   * All bits set until the constructor's invalidateAll overwrites it with 1; executeBindings sets
   * it to zero.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root of the layout, held only here because the parent class exposes no field for it.
   */
  @NonNull
  private final DzConstraintLayout mboundView0;

  public SplashDialogPrivacyPolicyBasicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 6 slots: the root at index 0 and one slot for each of the five mapped ids.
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
  private SplashDialogPrivacyPolicyBasicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots, @NonNull Object[] bindings) {
    // roots[0] becomes the view returned by getRoot(); 0 local fields means onFieldChange has
    // nothing to watch.
    super(bindingComponent, roots[0], 0
        , (DzButton) bindings[4]
        , (DzButton) bindings[5]
        , (DzNestedScrollView) bindings[2]
        , (TextView) bindings[3]
        , (DzTextView) bindings[1]
        );
    // Clears the root's plain tag once mapping has read it; the binding itself is then stored on
    // the root views by setRootTag.
    this.mboundView0 = (DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Leaves a rebind pending, so the first executeBindings call clears the flag.
    invalidateAll();
  }
}
