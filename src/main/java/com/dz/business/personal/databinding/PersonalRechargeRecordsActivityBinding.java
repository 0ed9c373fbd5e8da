/*
 * Holds typed references to the title bar, refresh layout and list of the recharge records screen,
 * and offers static ways to obtain them. Each inflate overload without a component argument
 * forwards to a deprecated twin, passing DataBindingUtil's default component; that twin hands the
 * layout id to ViewDataBinding.inflateInternal and casts the result. bind does the same for a view
 * that is already inflated. The three view fields are final and are set once by the constructor,
 * which a concrete subclass calls after it has located the views.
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

public abstract class PersonalRechargeRecordsActivityBinding extends ViewDataBinding {
  public final DzSmartRefreshLayout dzRefreshLayout;

  public final DzTitleBar layoutTitle;

  public final DzRecyclerView rvList;

  /**
   * Subclasses pass the views they found in the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public PersonalRechargeRecordsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout dzRefreshLayout, DzTitleBar layoutTitle,
      DzRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRefreshLayout = dzRefreshLayout;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static PersonalRechargeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRechargeRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object viewBindingComponent) {
    return (PersonalRechargeRecordsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_recharge_records_activity, null, false, viewBindingComponent);
  }

  @NonNull
  public static PersonalRechargeRecordsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRechargeRecordsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @NonNull Object viewBindingComponent) {
    return (PersonalRechargeRecordsActivityBinding)ViewDataBinding.<PersonalRechargeRecordsActivityBinding>inflateInternal(inflater, R.layout.personal_recharge_records_activity, root, attachToRoot, viewBindingComponent);
  }

  /**
   * Expects view to be the root of an already inflated personal_recharge_records_activity layout,
   * because the result is cast to this type.
   */
  public static PersonalRechargeRecordsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRechargeRecordsActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PersonalRechargeRecordsActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.personal_recharge_records_activity);
  }
}
