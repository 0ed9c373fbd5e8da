/*
 * Gives typed access to the five views of the teenager_shelf_item_comp layout: a cover component,
 * a plain view and three text views. An instance comes from inflating the layout, for example per
 * list item with a parent and attachToRoot false, or from wrapping an inflated view with bind. The
 * short overloads add DataBindingUtil's default component and call the deprecated overloads that
 * name the layout resource. A subclass finds the views and passes them to the constructor, which
 * fixes them for the binding's life.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.teenager.R;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class TeenagerShelfItemCompBinding extends ViewDataBinding {
  /**
   * Holds a CoverComp, a component type from the base module, not an image view.
   */
  @NonNull
  public final CoverComp ivCover;

  @NonNull
  public final DzTextView tvName;

  @NonNull
  public final DzTextView tvRole0;

  @NonNull
  public final DzTextView tvRole1;

  @NonNull
  public final DzView viewCover;

  /**
   * After the base constructor takes the root and the count of observed fields, each of the five
   * views is stored in a final field.
   */
  public TeenagerShelfItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoverComp ivCover, DzTextView tvName, DzTextView tvRole0,
      DzTextView tvRole1, DzView viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvRole0 = tvRole0;
    this.tvRole1 = tvRole1;
    this.viewCover = viewCover;
  }

  @NonNull
  public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must add it to a parent, such as a list's item
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is the same for every overload; attachToRoot alone decides whether the
    // root joins the parent.
    return ViewDataBinding.<TeenagerShelfItemCompBinding>inflateInternal(inflater, R.layout.teenager_shelf_item_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater gives the root no parent layout params, so sizes from the
    // layout root are not applied until the view is placed.
    return ViewDataBinding.<TeenagerShelfItemCompBinding>inflateInternal(inflater, R.layout.teenager_shelf_item_comp, null, false, component);
  }

  public static TeenagerShelfItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenagerShelfItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout's resource id and casts it to this class.
    return (TeenagerShelfItemCompBinding)bind(component, view, R.layout.teenager_shelf_item_comp);
  }
}
