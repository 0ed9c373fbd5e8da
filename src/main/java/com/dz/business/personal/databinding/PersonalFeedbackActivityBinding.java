/*
 * Gives typed access to the views of the personal_feedback_activity layout through the AndroidX
 * data binding library. Callers get an instance from one of the static inflate or bind methods,
 * and each of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.personal_feedback_activity. The concrete subclass then finds the views and passes them
 * to the constructor, which stores them in final fields. Those references never change for the
 * life of the binding, so screen code reads the widgets from these fields instead of searching the
 * view tree.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.component.ContactInformationComp;
import com.dz.business.personal.ui.component.ProblemTypeComp;
import com.dz.business.personal.ui.component.SettingItemStyle5Comp;
import com.dz.business.personal.ui.component.UploadPicturesComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;

/**
 * Abstract because PersonalFeedbackActivityBindingImpl supplies the view lookup and the dirty-flag
 * handling, while this class keeps only the view references and the factory methods.
 */
public abstract class PersonalFeedbackActivityBinding extends ViewDataBinding {

  @NonNull
  public final DzButton btnSubmit;

  @NonNull
  public final ContactInformationComp contactInformationComp;

  /**
   * Layout root; the subclass fills it from binding slot 0 and clears its tag before tying the
   * root to the binding.
   */
  @NonNull
  public final DzConstraintLayout dzRoot;

  /**
   * splitLine1 and splitLine2 share one type and differ only by layout id, which the subclass maps
   * to slots 3 and 5.
   */
  @NonNull
  public final SettingItemStyle5Comp splitLine1;

  @NonNull
  public final SettingItemStyle5Comp splitLine2;

  @NonNull
  public final DzTitleBar tvTitle;

  @NonNull
  public final ProblemTypeComp typeComp;

  @NonNull
  public final UploadPicturesComp uploadPicturesComp;

  public PersonalFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnSubmit, ContactInformationComp contactInformationComp,
      DzConstraintLayout dzRoot, SettingItemStyle5Comp splitLine1,
      SettingItemStyle5Comp splitLine2, DzTitleBar tvTitle, ProblemTypeComp typeComp,
      UploadPicturesComp uploadPicturesComp) {
    // The subclass passes 0 as the local field count, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.contactInformationComp = contactInformationComp;
    this.dzRoot = dzRoot;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.tvTitle = tvTitle;
    this.typeComp = typeComp;
    this.uploadPicturesComp = uploadPicturesComp;
  }

  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers of the
    // three-argument form never supply one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add it to the screen, for example as the
    // activity content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFeedbackActivityBinding bind(@NonNull View view) {
    // For a view already inflated from personal_feedback_activity, so the binding wraps the
    // existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<PersonalFeedbackActivityBinding>inflateInternal(inflater, R.layout.personal_feedback_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree whose root layout parameters have no parent to
    // resolve against.
    return ViewDataBinding.<PersonalFeedbackActivityBinding>inflateInternal(inflater, R.layout.personal_feedback_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFeedbackActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for the given view.
    return (PersonalFeedbackActivityBinding)bind(component, view, R.layout.personal_feedback_activity);
  }
}
