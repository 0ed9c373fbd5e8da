/*
 * Types the add-picture cell, a layout with no views that carry ids, so the class holds no view
 * fields and only wraps construction. Where no component is given, the static factories resolve
 * DataBindingUtil's default component. They forward to the component-taking overloads, which pass
 * the layout id to ViewDataBinding.bind or inflateInternal and cast the result.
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
 * Typed binding for personal_fbk_upload_pictures_add_comp.xml: the add-picture cell.
 */
public abstract class PersonalFbkUploadPicturesAddCompBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Takes no view arguments because the layout declares none; the root is reached through getRoot.
   */
  public PersonalFbkUploadPicturesAddCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PersonalFbkUploadPicturesAddCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkUploadPicturesAddCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesAddCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (PersonalFbkUploadPicturesAddCompBinding)bind(component, view, R.layout.personal_fbk_upload_pictures_add_comp);
  }

  @Deprecated
  public static PersonalFbkUploadPicturesAddCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFbkUploadPicturesAddCompBinding)inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_add_comp, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  public static PersonalFbkUploadPicturesAddCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesAddCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalFbkUploadPicturesAddCompBinding)inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_add_comp, null, false, component);
  }
}
