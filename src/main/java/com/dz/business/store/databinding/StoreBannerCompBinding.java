/*
 * Exposes the single DzBanner view of the store_banner_comp layout, plus static factories that
 * inflate or bind that layout through ViewDataBinding and use the default component when the
 * caller gives none.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.banner.DzBanner;

public abstract class StoreBannerCompBinding extends ViewDataBinding {
  @NonNull
  public final DzBanner banner;

  /**
   * Keeps the banner that the subclass cast from its bindings array; _localFieldCount is the
   * number of observed local fields the parent tracks.
   */
  public StoreBannerCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBannerCompBinding>inflateInternal(inflater, R.layout.store_banner_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the layout root's layout_ attributes are dropped and the view
   * is left detached.
   */
  @NonNull
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBannerCompBinding>inflateInternal(inflater, R.layout.store_banner_comp, null, false, component);
  }

  /**
   * Expects a view that was inflated from store_banner_comp; the result is cast to this type.
   */
  public static StoreBannerCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBannerCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreBannerCompBinding)bind(component, view, R.layout.store_banner_comp);
  }
}
