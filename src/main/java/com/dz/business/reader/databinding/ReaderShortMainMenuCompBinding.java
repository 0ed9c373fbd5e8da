/*
 * Holds the binding for the reader_short_main_menu_comp layout and its sixteen views. These are
 * the padding views, a title component, a bottom area with progress tips and a TTS image, and the
 * progress, font size, background and control components. Fields are public and final, so callers
 * reach each view directly and a binding never swaps them. The inflate overloads build the layout
 * and its binding, and the bind overloads wrap an inflated view. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderShortMainMenuCompBinding extends ViewDataBinding {
  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final ShortMenuTitleComp compMenuTitle;

  @NonNull
  public final DzImageView ivProgressBack;

  @NonNull
  public final DzImageView ivTts;

  @NonNull
  public final View leftPaddingView;

  @NonNull
  public final DzLinearLayout llProgressTips;

  @NonNull
  public final DzView menuBkg;

  @NonNull
  public final DzConstraintLayout menuBottom;

  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final View rightPaddingView;

  @NonNull
  public final ShortMenuFontSizeComp shortCompFontSize;

  @NonNull
  public final ShortMenuBgComp shortCompMenuBg;

  @NonNull
  public final ShortMenuSwitchProgressComp shortCompProgress;

  @NonNull
  public final ShortMenuBottomControlComp shortMenuControlComp;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final DzView vline;

  /**
   * Arguments come in alphabetical order of field name, not in layout order. A subclass must pass
   * each view in the position that matches its field, because this constructor only stores what it
   * is given.
   */
  public ReaderShortMainMenuCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomPaddingView, ShortMenuTitleComp compMenuTitle,
      DzImageView ivProgressBack, DzImageView ivTts, View leftPaddingView,
      DzLinearLayout llProgressTips, DzView menuBkg, DzConstraintLayout menuBottom,
      LinearLayout menuContent, View rightPaddingView, ShortMenuFontSizeComp shortCompFontSize,
      ShortMenuBgComp shortCompMenuBg, ShortMenuSwitchProgressComp shortCompProgress,
      ShortMenuBottomControlComp shortMenuControlComp, TextView tvCurrentProgress, DzView vline) {
    // The local field count sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPaddingView = bottomPaddingView;
    this.compMenuTitle = compMenuTitle;
    this.ivProgressBack = ivProgressBack;
    this.ivTts = ivTts;
    this.leftPaddingView = leftPaddingView;
    this.llProgressTips = llProgressTips;
    this.menuBkg = menuBkg;
    this.menuBottom = menuBottom;
    this.menuContent = menuContent;
    this.rightPaddingView = rightPaddingView;
    this.shortCompFontSize = shortCompFontSize;
    this.shortCompMenuBg = shortCompMenuBg;
    this.shortCompProgress = shortCompProgress;
    this.shortMenuControlComp = shortMenuControlComp;
    this.tvCurrentProgress = tvCurrentProgress;
    this.vline = vline;
  }

  /**
   * A non-null root supplies the layout params, and attachToRoot decides whether the inflated root
   * is also added to it.
   */
  @NonNull
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id so the library builds the binding for exactly this layout.
    return ViewDataBinding.<ReaderShortMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_short_main_menu_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderShortMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_short_main_menu_comp, null, false, component);
  }

  /**
   * The view must be the root of an inflated reader_short_main_menu_comp layout, or the cast in
   * the two-argument overload will not hold.
   */
  public static ReaderShortMainMenuCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderShortMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderShortMainMenuCompBinding)bind(component, view, R.layout.reader_short_main_menu_comp);
  }
}
