/*
 * Types one uploaded-picture cell, exposing the ivIcon image and the ivDelete button image, and
 * supplies static bind and inflate factories. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the component-taking ones. Those pass the
 * layout id to ViewDataBinding.bind or inflateInternal and cast the result.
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
 * Typed binding for personal_fbk_upload_pictures_item_comp.xml: one picture with its delete button.
 */
public abstract class PersonalFbkUploadPicturesItemCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivDelete;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;

  /**
   * ivDelete comes before ivIcon. Both are DzImageView, so a swapped argument order in a subclass
   * would compile and mix up the two fields.
   */
  public PersonalFbkUploadPicturesItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivDelete,
      com.dz.foundation.ui.widget.DzImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
  }

  public static PersonalFbkUploadPicturesItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's attachToRoot decides whether the cell is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (PersonalFbkUploadPicturesItemCompBinding)bind(component, view, R.layout.personal_fbk_upload_pictures_item_comp);
  }

  @Deprecated
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFbkUploadPicturesItemCompBinding)inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_item_comp, root, attachToRoot, component);
  }

  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalFbkUploadPicturesItemCompBinding)inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_item_comp, null, false, component);
  }
}
