/*
 * Inflates or binds the bbase_loading_comp layout and exposes nine views as typed fields. These
 * are three linear-layout containers (loadingCommon, loadingReader, loadingReaderToast), three
 * Lottie animation views, a background view and two message texts. Each inflate overload without a
 * component argument supplies DataBindingUtil's default component. The overloads that take a
 * component then call inflateInternal with the loading layout id. The constructor stores the views
 * in parameter order, and the concrete subclass decides which inflated view fills each field.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class BbaseLoadingCompBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout loadingCommon;

  @NonNull
  public final DzLinearLayout loadingReader;

  @NonNull
  public final DzLinearLayout loadingReaderToast;

  @NonNull
  public final DzView lottieBg;

  @NonNull
  public final LottieAnimationView lvCommon;

  @NonNull
  public final LottieAnimationView lvReader;

  @NonNull
  public final LottieAnimationView lvReaderToast;

  @NonNull
  public final DzTextView tvMsg;

  @NonNull
  public final DzTextView tvReaderMsg;

  /**
   * Parameters follow alphabetical field order. The three containers, the three animation views
   * and the two texts each share a type, so a misordered call still compiles but puts views in the
   * wrong fields. _localFieldCount is 0 from the subclass here.
   */
  public BbaseLoadingCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzLinearLayout loadingCommon, DzLinearLayout loadingReader, DzLinearLayout loadingReaderToast,
      DzView lottieBg, LottieAnimationView lvCommon, LottieAnimationView lvReader,
      LottieAnimationView lvReaderToast, DzTextView tvMsg, DzTextView tvReaderMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingCommon = loadingCommon;
    this.loadingReader = loadingReader;
    this.loadingReaderToast = loadingReaderToast;
    this.lottieBg = lottieBg;
    this.lvCommon = lvCommon;
    this.lvReader = lvReader;
    this.lvReaderToast = lvReaderToast;
    this.tvMsg = tvMsg;
    this.tvReaderMsg = tvReaderMsg;
  }

  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseLoadingCompBinding>inflateInternal(inflater, R.layout.bbase_loading_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root ignores parent
    // layout params.
    return ViewDataBinding.<BbaseLoadingCompBinding>inflateInternal(inflater, R.layout.bbase_loading_comp, null, false, component);
  }

  public static BbaseLoadingCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseLoadingCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for bbase_loading_comp and casts it to this type.
    return (BbaseLoadingCompBinding)bind(component, view, R.layout.bbase_loading_comp);
  }
}
