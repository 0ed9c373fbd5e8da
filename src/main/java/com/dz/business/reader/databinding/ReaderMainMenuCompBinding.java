/*
 * Declares the typed binding for the reader's main menu layout, exposing eleven views through
 * public fields that the constructor sets once. Five of them are menu components (MenuTitleComp,
 * MenuSwitchChapterComp, MenuFontSizeComp, MenuBgComp, MenuTurnPageComp). The rest are a
 * DzImageView, a DzView, a bottom DzConstraintLayout and three plain View fields named as padding
 * views. Static bind and inflate methods resolve through ViewDataBinding with
 * reader_main_menu_comp, and overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.menu.MenuBgComp;
import com.dz.business.reader.ui.component.menu.MenuFontSizeComp;
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import com.dz.business.reader.ui.component.menu.MenuTurnPageComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

@SuppressWarnings("unused")
public abstract class ReaderMainMenuCompBinding extends ViewDataBinding {
  /**
   * Declared as a plain View rather than a Dz widget, as are leftPaddingView and rightPaddingView,
   * so only View methods are available on them without a cast.
   */
  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final MenuFontSizeComp compFontSize;

  @NonNull
  public final MenuBgComp compMenuBg;

  @NonNull
  public final MenuTitleComp compMenuTitle;

  @NonNull
  public final MenuSwitchChapterComp compSwitchChapter;

  @NonNull
  public final MenuTurnPageComp compTurnPage;

  @NonNull
  public final DzImageView ivTts;

  @NonNull
  public final View leftPaddingView;

  @NonNull
  public final DzView menuBkg;

  @NonNull
  public final DzConstraintLayout menuBottom;

  @NonNull
  public final View rightPaddingView;

  /**
   * Parameters follow the alphabetical order of the field names, and any subclass must pass the
   * views in exactly this order.
   */
  public ReaderMainMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomPaddingView, MenuFontSizeComp compFontSize, MenuBgComp compMenuBg,
      MenuTitleComp compMenuTitle, MenuSwitchChapterComp compSwitchChapter,
      MenuTurnPageComp compTurnPage, DzImageView ivTts, View leftPaddingView, DzView menuBkg,
      DzConstraintLayout menuBottom, View rightPaddingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPaddingView = bottomPaddingView;
    this.compFontSize = compFontSize;
    this.compMenuBg = compMenuBg;
    this.compMenuTitle = compMenuTitle;
    this.compSwitchChapter = compSwitchChapter;
    this.compTurnPage = compTurnPage;
    this.ivTts = ivTts;
    this.leftPaddingView = leftPaddingView;
    this.menuBkg = menuBkg;
    this.menuBottom = menuBottom;
    this.rightPaddingView = rightPaddingView;
  }

  @NonNull
  public static ReaderMainMenuCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from reader_main_menu_comp and casts the returned binding to
   * this type.
   */
  @Deprecated
  public static ReaderMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMainMenuCompBinding) ViewDataBinding.bind(component, view, R.layout.reader_main_menu_comp);
  }

  /**
   * Inflates the layout against root, and adds the view to it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderMainMenuCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_main_menu_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root view is not attached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderMainMenuCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_main_menu_comp, null, false, component);
  }
}
