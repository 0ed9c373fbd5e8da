/*
 * Gives typed access to the views of the personal_fragment_activity layout, which shows three
 * entries named sign-in, activity center and reading records. Each entry has an image, a text and
 * a container view. Callers build an instance through the static inflate or bind methods, which
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.personal_fragment_activity. The subclass hands the found views to the constructor,
 * which keeps them in final fields for the life of the binding.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Holds the view references and factory methods, while PersonalFragmentActivityBindingImpl
 * supplies the slot mapping and the rebind state.
 */
public abstract class PersonalFragmentActivityBinding extends ViewDataBinding {

  @NonNull
  public final DzImageView ivActivityCenter;

  @NonNull
  public final DzImageView ivActivityReadingRecords;

  @NonNull
  public final DzImageView ivActivitySignIn;

  /**
   * The three layout fields are typed as plain View, so without a cast only View methods such as
   * click listeners or visibility are available on them.
   */
  @NonNull
  public final View layoutActivityCenter;

  @NonNull
  public final View layoutActivityReadingRecords;

  @NonNull
  public final View layoutActivitySignIn;

  @NonNull
  public final DzTextView tvActivityCenter;

  @NonNull
  public final DzTextView tvActivityReadingRecords;

  @NonNull
  public final DzTextView tvActivitySignIn;

  public PersonalFragmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivActivityCenter, DzImageView ivActivityReadingRecords,
      DzImageView ivActivitySignIn, View layoutActivityCenter, View layoutActivityReadingRecords,
      View layoutActivitySignIn, DzTextView tvActivityCenter, DzTextView tvActivityReadingRecords,
      DzTextView tvActivitySignIn) {
    // _localFieldCount is 0 from the subclass because no observable fields are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityCenter = ivActivityCenter;
    this.ivActivityReadingRecords = ivActivityReadingRecords;
    this.ivActivitySignIn = ivActivitySignIn;
    this.layoutActivityCenter = layoutActivityCenter;
    this.layoutActivityReadingRecords = layoutActivityReadingRecords;
    this.layoutActivitySignIn = layoutActivitySignIn;
    this.tvActivityCenter = tvActivityCenter;
    this.tvActivityReadingRecords = tvActivityReadingRecords;
    this.tvActivitySignIn = tvActivitySignIn;
  }

  @NonNull
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the binding component set globally is
    // the one used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from personal_fragment_activity instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PersonalFragmentActivityBinding>inflateInternal(inflater, R.layout.personal_fragment_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree whose root layout parameters have no parent to
    // resolve against.
    return ViewDataBinding.<PersonalFragmentActivityBinding>inflateInternal(inflater, R.layout.personal_fragment_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (PersonalFragmentActivityBinding)bind(component, view, R.layout.personal_fragment_activity);
  }
}
