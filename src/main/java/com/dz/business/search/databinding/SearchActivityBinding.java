/*
 * Typed handle to the search_activity layout, with nine view references fixed at construction and
 * static helpers that either inflate the layout or bind an existing view. Every helper ends in the
 * library's bind or inflateInternal with R.layout.search_activity, so the mapper's tag check on
 * the root view applies. The shorter overloads only supply DataBindingUtil's default component.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.business.search.ui.component.SearchAssociateComp;
import com.dz.business.search.ui.component.SearchHomeComp;
import com.dz.business.search.ui.component.SearchResultComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SearchActivityBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and assigned once in the constructor, from views that the
   * subclass takes out of its bindings array.
   */
  @NonNull
  public final SearchAssociateComp compAssociate;

  @NonNull
  public final SearchHomeComp compHome;

  @NonNull
  public final SearchResultComp compResult;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzImageView ivDelete;

  @NonNull
  public final DzRelativeLayout relativeEdit;

  @NonNull
  public final DzRelativeLayout rlSearchTitle;

  @NonNull
  public final DzTextView tvSearch;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must come in this parameter order, whatever slots they occupy in the subclass's array.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchAssociateComp compAssociate, SearchHomeComp compHome, SearchResultComp compResult,
      EditText editSearch, DzImageView ivBack, DzImageView ivDelete,
      DzRelativeLayout relativeEdit, DzRelativeLayout rlSearchTitle, DzTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compAssociate = compAssociate;
    this.compHome = compHome;
    this.compResult = compResult;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.relativeEdit = relativeEdit;
    this.rlSearchTitle = rlSearchTitle;
    this.tvSearch = tvSearch;
  }

  /**
   * Binds a view that is already inflated; it fails inside the mapper if the view's tag is not the
   * tag for search_activity.
   */
  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the new view is not added
   * to it.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a SearchActivityBindingImpl for this layout id.
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchActivityBinding)inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchActivityBinding)inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }
}
