/*
 * Holds the views of the personal_fbk_contact_information_comp layout as final public fields: a
 * plain EditText and a title text view. The inflate overloads that take no component use
 * DataBindingUtil's default and forward to versions that call inflateInternal with this layout id.
 * The bind overloads wrap a view already inflated from that layout. A concrete subclass finds both
 * views and passes them to the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalFbkContactInformationCompBinding extends ViewDataBinding {
  public final EditText etEnterMobileNumber;

  public final DzTextView tvTitle;

  public PersonalFbkContactInformationCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEnterMobileNumber, DzTextView tvTitle) {
    // The count of observable fields the base class watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterMobileNumber = etEnterMobileNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<PersonalFbkContactInformationCompBinding>inflateInternal(inflater, R.layout.personal_fbk_contact_information_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<PersonalFbkContactInformationCompBinding>inflateInternal(inflater, R.layout.personal_fbk_contact_information_comp, null, false, component);
  }

  public static PersonalFbkContactInformationCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkContactInformationCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from personal_fbk_contact_information_comp.
    return (PersonalFbkContactInformationCompBinding)bind(component, view, R.layout.personal_fbk_contact_information_comp);
  }
}
