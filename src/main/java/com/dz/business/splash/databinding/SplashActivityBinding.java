/*
 * Holds typed references to the views of the splash_activity layout so callers reach them through
 * fields instead of lookups by id. A caller gets an instance in one of two ways: by inflating the
 * layout through an inflate overload, or by attaching to a view that is already inflated through
 * bind. Both paths end in the data binding library, which builds the concrete subclass and returns
 * it with these fields filled in. The overloads without a component argument pass
 * DataBindingUtil's default component, so the plain and deprecated forms give the same result when
 * no custom component is set.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clAction;

  @NonNull
  public final DzConstraintLayout clBottom;

  @NonNull
  public final DzConstraintLayout dzRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DzImageView ivActionArrow;

  @NonNull
  public final DzImageView ivLogo;

  @NonNull
  public final DzImageView ivMarketing;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvCopyright;

  @NonNull
  public final DzTextView tvCountDown;

  /**
   * Subclasses call this with views already cast to the declared types; each one is stored as
   * given, and _localFieldCount is passed through to the base class.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clAction, DzConstraintLayout clBottom, DzConstraintLayout dzRoot,
      Guideline guideline, DzImageView ivActionArrow, DzImageView ivLogo, DzImageView ivMarketing,
      DzTextView tvAction, DzTextView tvCopyright, DzTextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.clBottom = clBottom;
    this.dzRoot = dzRoot;
    this.guideline = guideline;
    this.ivActionArrow = ivActionArrow;
    this.ivLogo = ivLogo;
    this.ivMarketing = ivMarketing;
    this.tvAction = tvAction;
    this.tvCopyright = tvCopyright;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; as with LayoutInflater, a
    // true attachToRoot adds the new view to root, and root may be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the view gets no layout params from a parent and
    // is added nowhere, so the caller must place getRoot() itself.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, which is why the
    // result can be cast to this type.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
