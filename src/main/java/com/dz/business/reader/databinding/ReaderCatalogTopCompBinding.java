/*
 * Abstract view holder for the reader catalog header layout, exposing its arrow icon, cover image,
 * author and book-name views as public final fields. Every static bind and inflate overload ends
 * in ViewDataBinding's bind or inflateInternal with R.layout.reader_catalog_top_comp and casts the
 * result. The short forms pass DataBindingUtil's default component, and the concrete subclass
 * supplies the views in constructor order.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class ReaderCatalogTopCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivArrow;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * binding tracks; the subclass shown here passes 0.
   */
  public ReaderCatalogTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivArrow, DzImageView ivBookCover, TextView tvAuthor, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBookCover = ivBookCover;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ReaderCatalogTopCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ReaderCatalogTopCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Annotated @Nullable, unlike the other factories, so callers should check the result before
    // use.
    return (ReaderCatalogTopCompBinding)bind(component, view, R.layout.reader_catalog_top_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderCatalogTopCompBinding)inflateInternal(inflater, R.layout.reader_catalog_top_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params that depend on a container are not applied and
    // the root is left unattached.
    return (ReaderCatalogTopCompBinding)inflateInternal(inflater, R.layout.reader_catalog_top_comp, null, false, component);
  }
}
