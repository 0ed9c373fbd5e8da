/*
 * Builds the concrete binding for splash_activity by walking the inflated tree once and filing
 * each view into a slot of a ten-element array. The static table maps nine view ids to slots 1
 * through 9, and the root fills slot 0. The private constructor then casts each slot into the
 * matching field of the parent class. Nothing is bound beyond those references, so the dirty flag
 * only records that a rebind is pending after creation and is cleared when bindings run.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class SplashActivityBindingImpl extends SplashActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_marketing, 1);
    sViewsWithIds.put(R.id.tv_count_down, 2);
    sViewsWithIds.put(R.id.cl_action, 3);
    sViewsWithIds.put(R.id.tv_action, 4);
    sViewsWithIds.put(R.id.iv_action_arrow, 5);
    sViewsWithIds.put(R.id.cl_bottom, 6);
    sViewsWithIds.put(R.id.iv_logo, 7);
    sViewsWithIds.put(R.id.tv_copyright, 8);
    sViewsWithIds.put(R.id.guideline, 9);
  }

  /**
   * Starts with every bit set so a fresh instance reports pending work; zero means nothing is left
   * to rebind.
   */
  private long mDirtyFlags = -1L;

  public SplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array length: slot 0 for the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
  private SplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (DzConstraintLayout) bindings[3]
        , (DzConstraintLayout) bindings[6]
        , (DzConstraintLayout) bindings[0]
        , (Guideline) bindings[9]
        , (DzImageView) bindings[5]
        , (DzImageView) bindings[7]
        , (DzImageView) bindings[1]
        , (DzTextView) bindings[4]
        , (DzTextView) bindings[8]
        , (DzTextView) bindings[2]
        );
    // dzRoot is the root itself (slot 0); its plain tag is cleared after mapping, and setRootTag
    // stores this binding on the root under the library's own key so it can be found again later.
    this.dzRoot.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings resets it to zero.
    invalidateAll();
  }
}
