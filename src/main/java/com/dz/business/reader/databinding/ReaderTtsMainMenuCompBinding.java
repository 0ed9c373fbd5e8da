/*
 * Exposes the views of the reader_tts_main_menu_comp layout as final fields. These are image and
 * text pairs, container views, three padding views, a Lottie animation, two ConstraintLayout
 * groups and four reader menu components. The constructor assigns each field once from its
 * arguments, and the static factories inflate or bind the layout through ViewDataBinding using one
 * layout id. The class only holds references; state, listeners and visibility are left to the code
 * that uses the binding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.menu.MenuSectionProgress;
import com.dz.business.reader.ui.component.menu.MenuSpeechRateComp;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderTtsMainMenuCompBinding extends ViewDataBinding {
  @NonNull
  public final View bottomPaddingView;

  /**
   * compMenuTitle, compSectionProgress, compSpeechRate and compTimbre are the reader menu's own
   * component types; this class references them as laid out and sets nothing on them.
   */
  @NonNull
  public final MenuTitleComp compMenuTitle;

  @NonNull
  public final MenuSectionProgress compSectionProgress;

  @NonNull
  public final MenuSpeechRateComp compSpeechRate;

  @NonNull
  public final MenuTtsTimbreComp compTimbre;

  /**
   * Each image field from ivCatalog to ivTimeShort has a text field with the same suffix further
   * down, such as ivCatalog and tvCatalog; ivTts has none.
   */
  @NonNull
  public final DzImageView ivCatalog;

  @NonNull
  public final DzImageView ivExit;

  @NonNull
  public final DzImageView ivExitShort;

  @NonNull
  public final DzImageView ivNextChapter;

  @NonNull
  public final DzImageView ivPreChapter;

  @NonNull
  public final DzImageView ivSwitch;

  @NonNull
  public final DzImageView ivTime;

  @NonNull
  public final DzImageView ivTimeShort;

  @NonNull
  public final DzImageView ivTts;

  /**
   * layoutCatalog, layoutExit, layoutNextChapter, layoutPlay, layoutPreChapter and layoutTimer are
   * typed as plain View, so only View methods are available without a cast, while layoutExitShort
   * and layoutTimerShort are typed LinearLayout.
   */
  @NonNull
  public final View layoutCatalog;

  @NonNull
  public final View layoutExit;

  @NonNull
  public final LinearLayout layoutExitShort;

  @NonNull
  public final View layoutNextChapter;

  @NonNull
  public final View layoutPlay;

  @NonNull
  public final View layoutPreChapter;

  @NonNull
  public final View layoutTimer;

  @NonNull
  public final LinearLayout layoutTimerShort;

  @NonNull
  public final View leftPaddingView;

  /**
   * Starting and stopping the animation is up to the code holding this binding.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final DzConstraintLayout menuBottom;

  @NonNull
  public final View rightPaddingView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * shortNeedGroup or shortNoNeedGroup shows or hides a whole set of views in one call.
   */
  @NonNull
  public final Group shortNeedGroup;

  @NonNull
  public final Group shortNoNeedGroup;

  @NonNull
  public final DzTextView tvCatalog;

  @NonNull
  public final DzTextView tvExit;

  @NonNull
  public final DzTextView tvExitShort;

  @NonNull
  public final DzTextView tvNextChapter;

  @NonNull
  public final DzTextView tvPreChapter;

  @NonNull
  public final DzTextView tvSwitch;

  @NonNull
  public final DzTextView tvTime;

  @NonNull
  public final DzTextView tvTimeShort;

  /**
   * Parameters follow the fields' alphabetical order. Many share a type, such as the nine
   * DzImageView values, so a subclass that swaps two still compiles but binds the wrong views.
   * _root and every view must come from the same tree.
   */
  public ReaderTtsMainMenuCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomPaddingView, MenuTitleComp compMenuTitle,
      MenuSectionProgress compSectionProgress, MenuSpeechRateComp compSpeechRate,
      MenuTtsTimbreComp compTimbre, DzImageView ivCatalog, DzImageView ivExit,
      DzImageView ivExitShort, DzImageView ivNextChapter, DzImageView ivPreChapter,
      DzImageView ivSwitch, DzImageView ivTime, DzImageView ivTimeShort, DzImageView ivTts,
      View layoutCatalog, View layoutExit, LinearLayout layoutExitShort, View layoutNextChapter,
      View layoutPlay, View layoutPreChapter, View layoutTimer, LinearLayout layoutTimerShort,
      View leftPaddingView, LottieAnimationView loading, DzConstraintLayout menuBottom,
      View rightPaddingView, Group shortNeedGroup, Group shortNoNeedGroup, DzTextView tvCatalog,
      DzTextView tvExit, DzTextView tvExitShort, DzTextView tvNextChapter, DzTextView tvPreChapter,
      DzTextView tvSwitch, DzTextView tvTime, DzTextView tvTimeShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPaddingView = bottomPaddingView;
    this.compMenuTitle = compMenuTitle;
    this.compSectionProgress = compSectionProgress;
    this.compSpeechRate = compSpeechRate;
    this.compTimbre = compTimbre;
    this.ivCatalog = ivCatalog;
    this.ivExit = ivExit;
    this.ivExitShort = ivExitShort;
    this.ivNextChapter = ivNextChapter;
    this.ivPreChapter = ivPreChapter;
    this.ivSwitch = ivSwitch;
    this.ivTime = ivTime;
    this.ivTimeShort = ivTimeShort;
    this.ivTts = ivTts;
    this.layoutCatalog = layoutCatalog;
    this.layoutExit = layoutExit;
    this.layoutExitShort = layoutExitShort;
    this.layoutNextChapter = layoutNextChapter;
    this.layoutPlay = layoutPlay;
    this.layoutPreChapter = layoutPreChapter;
    this.layoutTimer = layoutTimer;
    this.layoutTimerShort = layoutTimerShort;
    this.leftPaddingView = leftPaddingView;
    this.loading = loading;
    this.menuBottom = menuBottom;
    this.rightPaddingView = rightPaddingView;
    this.shortNeedGroup = shortNeedGroup;
    this.shortNoNeedGroup = shortNoNeedGroup;
    this.tvCatalog = tvCatalog;
    this.tvExit = tvExit;
    this.tvExitShort = tvExitShort;
    this.tvNextChapter = tvNextChapter;
    this.tvPreChapter = tvPreChapter;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
    this.tvTimeShort = tvTimeShort;
  }

  @NonNull
  public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when root is given but attachToRoot is
    // false, root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root element's layout params from the XML are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, while the layout id decides which binder
    // inflateInternal uses.
    return ViewDataBinding.<ReaderTtsMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_tts_main_menu_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderTtsMainMenuCompBinding>inflateInternal(inflater, R.layout.reader_tts_main_menu_comp, null, false, component);
  }

  public static ReaderTtsMainMenuCompBinding bind(@NonNull View view) {
    // Binds a view already inflated from reader_tts_main_menu_comp, resolving the binder by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderTtsMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binder for this layout id produces this type.
    return (ReaderTtsMainMenuCompBinding)bind(component, view, R.layout.reader_tts_main_menu_comp);
  }
}
