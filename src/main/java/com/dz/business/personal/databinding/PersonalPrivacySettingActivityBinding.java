/*
 * Exposes the recycler view and title bar of the privacy-setting screen layout as public fields.
 * Static factories inflate R.layout.personal_privacy_setting_activity or bind to an existing view
 * from it. The overloads without a component pass the default component to the deprecated ones,
 * which cast the result to this type; the concrete subclass is what fills the two fields.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class PersonalPrivacySettingActivityBinding extends ViewDataBinding {
  public final DzRecyclerView rv;

  public final DzTitleBar tvTitle;

  /**
   * The subclass passes the two views found in the tree. The final fields keep them for the life
   * of the binding.
   */
  public PersonalPrivacySettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  public static PersonalPrivacySettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout parameters declared on the XML root are not applied yet.
   */
  public static PersonalPrivacySettingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is accepted as an Object and handed on to inflateInternal as it is.
   */
  @Deprecated
  public static PersonalPrivacySettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PersonalPrivacySettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_privacy_setting_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static PersonalPrivacySettingActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PersonalPrivacySettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_privacy_setting_activity, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the overload below to hold.
   */
  public static PersonalPrivacySettingActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPrivacySettingActivityBinding bind(View view,
      Object component) {
    // Calls ViewDataBinding's protected bind with this layout's id and casts what it returns.
    return (PersonalPrivacySettingActivityBinding)bind(component, view, R.layout.personal_privacy_setting_activity);
  }
}
