/*
 * Types the feedback-pictures layout, exposing its DzRecyclerView rvImgList, and supplies static
 * bind and inflate factories. Overloads without a component fetch DataBindingUtil's default one
 * and forward to the component-taking versions. Those versions pass the layout id to
 * ViewDataBinding.bind or inflateInternal and cast the result to this class.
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
 * Typed binding for personal_fbk_upload_pictures_comp.xml: the feedback pictures.
 */
public abstract class PersonalFbkUploadPicturesCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvImgList;

  /**
   * The subclass passes rvImgList cast from slot 1. The field is final, so it is fixed once the
   * binding is built.
   */
  public PersonalFbkUploadPicturesCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rvImgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImgList = rvImgList;
  }

  public static PersonalFbkUploadPicturesCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides through attachToRoot whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (PersonalFbkUploadPicturesCompBinding)bind(component, view, R.layout.personal_fbk_upload_pictures_comp);
  }

  @Deprecated
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFbkUploadPicturesCompBinding)inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_comp, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalFbkUploadPicturesCompBinding)inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_comp, null, false, component);
  }
}
