/*
 * Top-level data binding mapper that gathers the mappers of the feature and platform modules, so
 * the library can resolve bindings this class does not hold itself. Its own tables are empty.
 * getDataBinder only runs an optional tag check and returns null, getLayoutId returns 0 for
 * unknown tags, and convertBrIdToString names only id 0.
 */
package com.dz.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutRes) {
    // The check runs only for layout ids stored with a positive value, because SparseIntArray.get
    // gives 0 otherwise, and this table starts empty.
    if (tagRequiredIds.get(layoutRes) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutRes) {
    // Returns before views[0] is read, so a null or zero-length array yields null rather than an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutRes) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the map.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids an unboxing NullPointerException when the tag is not registered.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unregistered ids come back as null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 26 equals the number of add calls below, so the list never has to grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bcommon.DataBinderMapperImpl());
    result.add(new com.dz.business.bookdetail.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.convert.DataBinderMapperImpl());
    result.add(new com.dz.business.main.DataBinderMapperImpl());
    result.add(new com.dz.business.personal.DataBinderMapperImpl());
    result.add(new com.dz.business.reader.DataBinderMapperImpl());
    result.add(new com.dz.business.recharge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.search.DataBinderMapperImpl());
    result.add(new com.dz.business.shelf.DataBinderMapperImpl());
    result.add(new com.dz.business.splash.DataBinderMapperImpl());
    result.add(new com.dz.business.store.DataBinderMapperImpl());
    result.add(new com.dz.business.teenager.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.business.web.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.alipay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.aliwap.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.paycore.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxpay.DataBinderMapperImpl());
    // The list this mapper returns repeats the base-adapters, foundation.ui and platform.common
    // mappers already added above.
    result.add(new com.dz.platform.pay.bramelix.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Sized for the one entry put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Created with capacity 0 and never filled here, which is why getLayoutId falls back to 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
