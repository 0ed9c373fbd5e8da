/*
 * Declares the four views of the feedback problem-type layout as public final fields and offers
 * static factories that inflate or bind that layout into this type. The two-argument bind and
 * three-argument inflate fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding's bind or inflateInternal and
 * cast the result back. The fields are set once by the constructor, which subclasses call with
 * views already looked up from the tree.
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
 * Typed binding for personal_fbk_problem_type_comp.xml: the feedback problem types, description and its length.
 */
public abstract class PersonalFbkProblemTypeCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzEditText etProblemDec;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvProblemType;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvQuantity;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The argument order is the contract with the Impl subclass, which passes the views by slot.
   * tvQuantity and tvTitle are both DzTextView, so swapping them here would still compile and mix
   * up the two fields.
   */
  public PersonalFbkProblemTypeCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzEditText etProblemDec,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rvProblemType,
      com.dz.foundation.ui.widget.DzTextView tvQuantity,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProblemDec = etProblemDec;
    this.rvProblemType = rvProblemType;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  public static PersonalFbkProblemTypeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkProblemTypeCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (PersonalFbkProblemTypeCompBinding)bind(component, view, R.layout.personal_fbk_problem_type_comp);
  }

  @Deprecated
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFbkProblemTypeCompBinding)inflateInternal(inflater, R.layout.personal_fbk_problem_type_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the component-taking overload
   * below.
   */
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalFbkProblemTypeCompBinding)inflateInternal(inflater, R.layout.personal_fbk_problem_type_comp, null, false, component);
  }
}
