/*
 * Typed view holder for the personal_kd_consume_records_activity layout, which holds a title bar,
 * a refresh layout and a recycler list. Each static inflate or bind overload fills in any missing
 * arguments with defaults and then calls ViewDataBinding's inflateInternal or bind with this
 * layout's resource id, casting the result to this type. The concrete subclass assigns the three
 * final view fields once, in its constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class PersonalKdConsumeRecordsActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout dzRefreshLayout;

  @NonNull
  public final DzTitleBar layoutTitle;

  @NonNull
  public final DzRecyclerView rvList;

  /**
   * The subclass calls this with views it has already found in the inflated tree. _localFieldCount
   * is the number of observable fields the binding tracks, and it is passed straight to
   * ViewDataBinding.
   */
  public PersonalKdConsumeRecordsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout dzRefreshLayout, DzTitleBar layoutTitle,
      DzRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRefreshLayout = dzRefreshLayout;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static PersonalKdConsumeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this goes through the two-argument overload, which inflates with a
    // null root and attachToRoot false. The caller must then add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalKdConsumeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the binding component is defaulted here; root and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalKdConsumeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for the new root
    // view, which is attached to root only when attachToRoot is true.
    return ViewDataBinding.<PersonalKdConsumeRecordsActivityBinding>inflateInternal(inflater, R.layout.personal_kd_consume_records_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalKdConsumeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalKdConsumeRecordsActivityBinding>inflateInternal(inflater, R.layout.personal_kd_consume_records_activity, null, false, component);
  }

  public static PersonalKdConsumeRecordsActivityBinding bind(@NonNull View view) {
    // Uses the default binding component, so it behaves like the two-argument form given that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalKdConsumeRecordsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, selected by the same resource id, and
    // narrows the result to this type.
    return (PersonalKdConsumeRecordsActivityBinding)bind(component, view, R.layout.personal_kd_consume_records_activity);
  }
}
