/*
 * Concrete binding for reader_short_main_menu_comp, whose root is a single DzRelativeLayout. Views
 * are located by id through a static table that maps each id to a slot of the array mapBindings
 * fills. The constructor then hands those slots to the base class, with the root in slot 0. A
 * dirty flag records whether a binding pass is pending, but with no variables or expressions a
 * pass only clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuBgComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuBottomControlComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuFontSizeComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuTitleComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzView;

public class ReaderShortMainMenuCompBindingImpl extends ReaderShortMainMenuCompBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here decide which array entry each field receives in the private constructor,
    // so changing one means changing the matching index there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leftPaddingView, 1);
    sViewsWithIds.put(R.id.rightPaddingView, 2);
    sViewsWithIds.put(R.id.bottomPaddingView, 3);
    sViewsWithIds.put(R.id.comp_menu_title, 4);
    sViewsWithIds.put(R.id.menu_bottom, 5);
    sViewsWithIds.put(R.id.menu_bkg, 6);
    // For example, iv_tts goes to slot 7, which the private constructor casts to DzImageView and
    // passes as ivTts.
    sViewsWithIds.put(R.id.iv_tts, 7);
    sViewsWithIds.put(R.id.llProgressTips, 8);
    sViewsWithIds.put(R.id.ivProgressBack, 9);
    sViewsWithIds.put(R.id.tvCurrentProgress, 10);
    sViewsWithIds.put(R.id.menu_content, 11);
    sViewsWithIds.put(R.id.vline, 12);
    sViewsWithIds.put(R.id.shortCompProgress, 13);
    sViewsWithIds.put(R.id.shortCompFontSize, 14);
    sViewsWithIds.put(R.id.shortCompMenuBg, 15);
    sViewsWithIds.put(R.id.shortMenuControlComp, 16);
  }
  @NonNull
  private final DzRelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public ReaderShortMainMenuCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: the root in slot 0 plus the sixteen ids of the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ReaderShortMainMenuCompBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the id table rather than parameter order, so bindings[3] is bottomPaddingView
    // and bindings[1] is leftPaddingView.
    super(bindingComponent, root, 0, (View) bindings[3], (ShortMenuTitleComp) bindings[4], (DzImageView) bindings[9], (DzImageView) bindings[7], (View) bindings[1], (DzLinearLayout) bindings[8], (DzView) bindings[6], (DzConstraintLayout) bindings[5], (LinearLayout) bindings[11], (View) bindings[2], (ShortMenuFontSizeComp) bindings[14], (ShortMenuBgComp) bindings[15], (ShortMenuSwitchProgressComp) bindings[13], (ShortMenuBottomControlComp) bindings[16], (TextView) bindings[10], (DzView) bindings[12]
        );
    this.mboundView0 = (DzRelativeLayout) bindings[0];
    // Only the root is cleared of its binding tag, because the other views are found by id, not by
    // tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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

  /**
   * Keeps no variables, so it accepts any id without storing anything.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
