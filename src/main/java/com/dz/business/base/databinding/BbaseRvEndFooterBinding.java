/*
 * Inflates or binds the bbase_rv_end_footer layout and exposes six views as typed fields. These
 * are the footer's constraint-layout root, a loading row with a Lottie animation and text, and a
 * no-more row with its own text. The inflate overloads lacking a component argument add
 * DataBindingUtil's default component. The component overloads pass the footer layout id to
 * inflateInternal. The constructor only stores the views handed over by the concrete subclass, in
 * parameter order.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BbaseRvEndFooterBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout footerRoot;

  @NonNull
  public final DzLinearLayout llLoading;

  @NonNull
  public final DzLinearLayout llNoMore;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final DzTextView tvLoading;

  @NonNull
  public final DzTextView tvNoMore;

  /**
   * The order is footerRoot, llLoading, llNoMore, lottieView, tvLoading, tvNoMore. The two rows
   * and the two texts share types, so swapped arguments would compile but bind the wrong views.
   * The subclass passes 0 for _localFieldCount.
   */
  public BbaseRvEndFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout footerRoot, DzLinearLayout llLoading, DzLinearLayout llNoMore,
      LottieAnimationView lottieView, DzTextView tvLoading, DzTextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerRoot = footerRoot;
    this.llLoading = llLoading;
    this.llNoMore = llNoMore;
    this.lottieView = lottieView;
    this.tvLoading = tvLoading;
    this.tvNoMore = tvNoMore;
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseRvEndFooterBinding>inflateInternal(inflater, R.layout.bbase_rv_end_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the footer root is returned detached, and parent
    // layout params are not applied.
    return ViewDataBinding.<BbaseRvEndFooterBinding>inflateInternal(inflater, R.layout.bbase_rv_end_footer, null, false, component);
  }

  public static BbaseRvEndFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseRvEndFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for bbase_rv_end_footer and casts it to this type.
    return (BbaseRvEndFooterBinding)bind(component, view, R.layout.bbase_rv_end_footer);
  }
}
