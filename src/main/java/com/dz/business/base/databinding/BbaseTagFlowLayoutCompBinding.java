/*
 * Holds a typed reference to the single FlowLayout of the bbase_tag_flow_layout_comp layout and
 * provides static factories that inflate that layout or bind an existing view into this type. The
 * short factories supply DataBindingUtil's default binding component to the deprecated overloads.
 * Those overloads take the component explicitly and pass the layout id to ViewDataBinding. Going
 * by the subclass, the FlowLayout is also the layout's root.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class BbaseTagFlowLayoutCompBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * Stores the FlowLayout that the subclass located.
   */
  public BbaseTagFlowLayoutCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated FlowLayout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseTagFlowLayoutCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseTagFlowLayoutCompBinding>inflateInternal(inflater, R.layout.bbase_tag_flow_layout_comp, root, attachToRoot, component);
  }

  @Deprecated
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbaseTagFlowLayoutCompBinding>inflateInternal(inflater, R.layout.bbase_tag_flow_layout_comp, null, false, component);
  }

  @Deprecated
  public static BbaseTagFlowLayoutCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding ViewDataBinding builds, so view should be the root inflated
    // from bbase_tag_flow_layout_comp.
    return (BbaseTagFlowLayoutCompBinding)bind(component, view, R.layout.bbase_tag_flow_layout_comp);
  }
}
