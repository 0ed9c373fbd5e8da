/*
 * Exposes five views of the catalogue layout as non-null fields: the arrow image ivArrow and the
 * text views tvChapterNumber, tvTag, tvTitle and tvUpdateTime. Static inflate and bind overloads
 * for R.layout.bookdetail_catalogue fill in DataBindingUtil's default component when none is
 * given. They then hand off to the ViewDataBinding helpers, which build the concrete subclass.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BookdetailCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivArrow;

  @NonNull
  public final DzTextView tvChapterNumber;

  @NonNull
  public final DzTextView tvTag;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzTextView tvUpdateTime;

  /**
   * The subclass passes the views already cast, with 0 observed fields; each view is stored once
   * and never reassigned.
   */
  public BookdetailCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivArrow, DzTextView tvChapterNumber, DzTextView tvTag, DzTextView tvTitle,
      DzTextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvChapterNumber = tvChapterNumber;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates and binds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bookdetail_catalogue, adds it to root only if attachToRoot is true, and binds it
    // with component.
    return ViewDataBinding.<BookdetailCatalogueBinding>inflateInternal(inflater, R.layout.bookdetail_catalogue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<BookdetailCatalogueBinding>inflateInternal(inflater, R.layout.bookdetail_catalogue, null, false, component);
  }

  public static BookdetailCatalogueBinding bind(@NonNull View view) {
    // Binds an existing bookdetail_catalogue tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's subclass.
    return (BookdetailCatalogueBinding)bind(component, view, R.layout.bookdetail_catalogue);
  }
}
