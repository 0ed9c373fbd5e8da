/*
 * Exposes the thirteen views of the reading-preference screen layout as public fields: a header
 * background, a title bar, two text views, a girl panel and a boy panel each with a view and a
 * label, and jump and ok text views. The scroll view field is also the layout's root. Static
 * factories inflate R.layout.personal_read_prefer_activity or bind to an existing view from it.
 * The overloads without a component pass the default binding component to the deprecated
 * overloads, which cast what inflateInternal or bind returns.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalReadPreferActivityBinding extends ViewDataBinding {
  public final DzConstraintLayout clBoy;

  public final DzConstraintLayout clGirl;

  public final DzView headerBkg;

  /**
   * Holds the same view as the binding's root, so code using the root and code using this field
   * work on one object.
   */
  public final DzNestedScrollView scrollView;

  public final DzTextView textview1;

  public final DzTextView textview2;

  public final DzTextView tvBoy;

  public final DzTextView tvGirl;

  public final DzTextView tvJump;

  public final DzTextView tvOk;

  /**
   * Typed as DzTitleBar despite the text-view style name, so callers must treat it as a title bar.
   */
  public final DzTitleBar tvTitle;

  public final DzView viewBoy;

  public final DzView viewGirl;

  /**
   * The subclass passes thirteen views in alphabetical field order, and each one is kept in its
   * final field.
   */
  public PersonalReadPreferActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clBoy, DzConstraintLayout clGirl,
      DzView headerBkg, DzNestedScrollView scrollView, DzTextView textview1, DzTextView textview2,
      DzTextView tvBoy, DzTextView tvGirl, DzTextView tvJump, DzTextView tvOk,
      DzTitleBar tvTitle, DzView viewBoy, DzView viewGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoy = clBoy;
    this.clGirl = clGirl;
    this.headerBkg = headerBkg;
    this.scrollView = scrollView;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvJump = tvJump;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewBoy = viewBoy;
    this.viewGirl = viewGirl;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters and the caller attaches
   * the view.
   */
  public static PersonalReadPreferActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the XML root's layout parameters are not applied until the view
   * is added somewhere.
   */
  public static PersonalReadPreferActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an Object and passes it on to inflateInternal unchanged.
   */
  @Deprecated
  public static PersonalReadPreferActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PersonalReadPreferActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_read_prefer_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static PersonalReadPreferActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PersonalReadPreferActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_read_prefer_activity, null, false, component);
  }

  /**
   * The view must be the root of this layout, which here is the scroll view.
   */
  public static PersonalReadPreferActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalReadPreferActivityBinding bind(View view,
      Object component) {
    // Delegates to ViewDataBinding's protected bind with this layout's id and casts the result.
    return (PersonalReadPreferActivityBinding)bind(component, view, R.layout.personal_read_prefer_activity);
  }
}
