/*
 * Inflates or binds the bbase_cover_comp layout and exposes three of its views as typed fields: a
 * rounded card, a book cover image and a single-line corner label. Every inflate overload ends in
 * inflateInternal with that layout id. The overloads that take no component argument fill in
 * DataBindingUtil's default component before delegating. The constructor only stores the views it
 * receives, so which inflated view lands in which field is decided by the concrete subclass in
 * this package.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.RadiusCardView;

public abstract class BbaseCoverCompBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cardView;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final DzSingleTextView tvCorner;

  /**
   * Assigns the fields in parameter order, so callers must pass the card, then the image, then the
   * label. _localFieldCount is the number of observable fields the base class tracks, and the
   * subclass here passes 0.
   */
  public BbaseCoverCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cardView, DzImageView ivBookCover, DzSingleTextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBookCover = ivBookCover;
    this.tvCorner = tvCorner;
  }

  @NonNull
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseCoverCompBinding>inflateInternal(inflater, R.layout.bbase_cover_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BbaseCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached to no ViewGroup,
    // and the root's XML layout params are not applied.
    return ViewDataBinding.<BbaseCoverCompBinding>inflateInternal(inflater, R.layout.bbase_cover_comp, null, false, component);
  }

  public static BbaseCoverCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseCoverCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the base class lookup for bbase_cover_comp and casts the result to this binding type.
    return (BbaseCoverCompBinding)bind(component, view, R.layout.bbase_cover_comp);
  }
}
