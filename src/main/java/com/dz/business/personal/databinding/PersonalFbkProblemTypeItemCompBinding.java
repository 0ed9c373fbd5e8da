/*
 * Types the one-row problem-type layout, exposing its single text view tvType, and supplies static
 * bind and inflate factories for it. The non-deprecated factories look up DataBindingUtil's
 * default component and forward to the component-taking overloads. Those overloads pass the layout
 * id to ViewDataBinding.bind or inflateInternal and cast the result to this class.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.personal.R;

/**
 * Typed binding for personal_fbk_problem_type_item_comp.xml: one problem type.
 */
public abstract class PersonalFbkProblemTypeItemCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvType;

  /**
   * Subclasses pass the view already cast from its slot. The field is final and is set only here.
   */
  public PersonalFbkProblemTypeItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  public static PersonalFbkProblemTypeItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkProblemTypeItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged, so the caller decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkProblemTypeItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalFbkProblemTypeItemCompBinding)bind(component, view, R.layout.personal_fbk_problem_type_item_comp);
  }

  @Deprecated
  public static PersonalFbkProblemTypeItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFbkProblemTypeItemCompBinding)inflateInternal(inflater, R.layout.personal_fbk_problem_type_item_comp, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the row comes back detached.
   */
  public static PersonalFbkProblemTypeItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkProblemTypeItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalFbkProblemTypeItemCompBinding)inflateInternal(inflater, R.layout.personal_fbk_problem_type_item_comp, null, false, component);
  }
}
