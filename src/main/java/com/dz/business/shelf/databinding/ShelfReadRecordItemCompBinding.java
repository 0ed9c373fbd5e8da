/*
 * Declares the typed view holder for a shelf reading-record item: eight final references to the
 * item's views, filled once through the constructor by a subclass, plus static factories. The
 * overloads without a component fill in the default component and forward to the deprecated
 * overloads. Those overloads pass the item layout resource to the data binding library to inflate
 * or wrap a view and return the result as this type.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.LabelComp;
import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ShelfReadRecordItemCompBinding extends ViewDataBinding {

  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final CoverComp ivBook;

  @NonNull
  public final DzImageView ivSelector;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final LabelComp tvTag;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView viewCover;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the shown subclass
   * passes 0. Each view argument is stored as-is in its final field.
   */
  public ShelfReadRecordItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clContent, CoverComp ivBook, DzImageView ivSelector,
      DzTextView tvBookName, DzTextView tvDes, LabelComp tvTag, DzTextView tvTitle,
      DzView viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivBook = ivBook;
    this.ivSelector = ivSelector;
    this.tvBookName = tvBookName;
    this.tvDes = tvDes;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
  }

  @NonNull
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfReadRecordItemCompBinding bind(@NonNull View view) {
    // Wraps an already inflated item root view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library pick the matching binding class; the type argument
    // only sets the return type.
    return ViewDataBinding.<ShelfReadRecordItemCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_item_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ShelfReadRecordItemCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_item_comp, null, false, component);
  }

  @Deprecated
  public static ShelfReadRecordItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding type, so it is cast here to this item binding.
    return (ShelfReadRecordItemCompBinding)bind(component, view, R.layout.shelf_read_record_item_comp);
  }
}
