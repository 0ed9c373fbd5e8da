/*
 * Declares the typed view references for the reader_status_comp layout and the static entry points
 * that inflate or bind it. Each bind and inflate overload without a component fills in
 * DataBindingUtil's default component and routes to a deprecated overload. That overload calls
 * ViewDataBinding and casts the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public abstract class ReaderStatusCompBinding extends ViewDataBinding {
    @NonNull
    public final StatusComponent compStatus;
    @NonNull
    public final DzConstraintLayout llBg;
    @NonNull
    public final DzTitleBar statusTitle;
    /**
     * The views arrive already looked up; the constructor only stores them after handing the root
     * and local field count to ViewDataBinding.
     */
    public ReaderStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StatusComponent compStatus
        , DzConstraintLayout llBg
        , DzTitleBar statusTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compStatus = compStatus;
        this.llBg = llBg;
        this.statusTitle = statusTitle;
    }





    @NonNull

    public static ReaderStatusCompBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ReaderStatusCompBinding bind(@NonNull View view,
      @Nullable Object component) {
        return (ReaderStatusCompBinding)ViewDataBinding.bind(component, view, R.layout.reader_status_comp);
    }
    @NonNull

    public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, through the component overload below.
     */
    @NonNull

    public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With a null parent, the root's layout params from the XML are not resolved against any
        // parent.
        return (ReaderStatusCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_status_comp, null, false, component);
    }

    @Nullable
    @Deprecated
    public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the layout id maps to this binding class.
        return (ReaderStatusCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_status_comp, root, attachToRoot, component);
    }
}
