/*
 * Fills ReaderChapterPreviewOrderCompBinding from a seventeen-slot bindings array and keeps a
 * single dirty flag in place of any bound data. The public constructor lets mapBindings walk the
 * root views and place each mapped view in its slot. The private constructor casts the slots into
 * the base fields and holds one unnamed container privately, and invalidateAll then schedules a
 * rebind. Since there are no variables or observed fields, executeBindings only clears the flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import reader.xo.widgets.ReaderTextView;

@SuppressWarnings({"unchecked", "deprecation"})
public class ReaderChapterPreviewOrderCompBindingImpl extends ReaderChapterPreviewOrderCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 have no id entry here; they hold tvTextPreview and the private container. The
    // listed ids therefore start at 2, and the array needs 17 slots to cover 0 to 16.
    sViewsWithIds.put(R.id.v_top_cover, 2);
    sViewsWithIds.put(R.id.cl_order, 3);
    sViewsWithIds.put(R.id.v_left_line, 4);
    sViewsWithIds.put(R.id.tv_alert_title, 5);
    sViewsWithIds.put(R.id.v_right_line, 6);
    sViewsWithIds.put(R.id.tvGuideWords, 7);
    sViewsWithIds.put(R.id.cl_action, 8);
    sViewsWithIds.put(R.id.tv_money_unit, 9);
    sViewsWithIds.put(R.id.tvMoney, 10);
    sViewsWithIds.put(R.id.llDesc, 11);
    sViewsWithIds.put(R.id.tvOriginalMoney, 12);
    sViewsWithIds.put(R.id.tvTip, 13);
    sViewsWithIds.put(R.id.btn_action, 14);
    sViewsWithIds.put(R.id.tv_ad_action, 15);
    sViewsWithIds.put(R.id.tv_text_link, 16);
  }

  // This DzConstraintLayout from slot 1 has no public field; the constructor clears its tag.
  @NonNull
  private final DzConstraintLayout mboundView1;

  public ReaderChapterPreviewOrderCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ReaderChapterPreviewOrderCompBindingImpl(DataBindingComponent bindingComponent,
      View[] root, Object[] bindings) {
    // The arguments follow the base constructor's alphabetical order, so slot numbers appear out
    // of sequence: btnAction comes from slot 14 and tvTextPreview from slot 0.
    super(bindingComponent, root[0], 0, (DzTextView) bindings[14], (DzConstraintLayout) bindings[8], (DzConstraintLayout) bindings[3], (LinearLayout) bindings[11], (DzTextView) bindings[15], (DzTextView) bindings[5], (DzTextView) bindings[7], (DzTextView) bindings[10], (DzTextView) bindings[9], (DzTextView) bindings[12], (DzTextView) bindings[16], (ReaderTextView) bindings[0], (DzTextView) bindings[13], (DzView) bindings[4], (DzView) bindings[6], (DzView) bindings[2]);
    this.mboundView1 = (DzConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvTextPreview.setTag(null);
    // Attaches this binding to every view in the root array, not only root[0], which the
    // superclass receives.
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
    // Every id is accepted and nothing is stored, because there are no variables.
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
