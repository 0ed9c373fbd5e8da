/*
 * Gives callers a typed handle on the store_comp_login_guide_opera layout, exposing a close
 * ImageView and two single-line text views, tvLogin and tvTitle. Static entry points bind an
 * existing view or inflate the layout, then cast the base-class result to this type. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts. Every path therefore ends in one bind or inflateInternal call on this layout id.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public abstract class StoreCompLoginGuideOperaBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final DzSingleTextView tvLogin;

  public final DzSingleTextView tvTitle;

  /**
   * Parameters run ivClose, tvLogin, tvTitle, which differs from the slot order the concrete
   * subclass assigns, so the subclass reorders them when calling here.
   */
  public StoreCompLoginGuideOperaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, DzSingleTextView tvLogin, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  public static StoreCompLoginGuideOperaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompLoginGuideOperaBinding bind(View view, Object component) {
    return (StoreCompLoginGuideOperaBinding)bind(component, view, R.layout.store_comp_login_guide_opera);
  }

  public static StoreCompLoginGuideOperaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompLoginGuideOperaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (StoreCompLoginGuideOperaBinding)inflateInternal(inflater, R.layout.store_comp_login_guide_opera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller places the returned root.
   */
  public static StoreCompLoginGuideOperaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompLoginGuideOperaBinding inflate(LayoutInflater inflater, Object component) {
    return (StoreCompLoginGuideOperaBinding)inflateInternal(inflater, R.layout.store_comp_login_guide_opera, null, false, component);
  }
}
