package androidx.databinding;

/**
 * What the data binding compiler generates for the app, loaded by DataBindingUtil: it hands on to
 * the app module's mapper, which collects the mappers of every module. The mappers are named and
 * loaded on first use (MergedDataBinderMapper's feature loading, which skips a name that is not in
 * the build; it takes the package and appends ".DataBinderMapperImpl"): while
 * com.dz.reader.DataBinderMapperImpl waits for every module, the module mappers
 * it lists are named here too, in its order; a mapper reached twice is added once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dz.reader");
    for (String module : new String[] {"com.dz.business.base", "com.dz.business.bcommon",
        "com.dz.business.bookdetail", "com.dz.business.bridge", "com.dz.business.convert",
        "com.dz.business.main", "com.dz.business.personal", "com.dz.business.reader",
        "com.dz.business.recharge", "com.dz.business.repository", "com.dz.business.search",
        "com.dz.business.shelf", "com.dz.business.splash", "com.dz.business.store",
        "com.dz.business.teenager", "com.dz.business.track", "com.dz.business.web",
        "com.dz.foundation.ui", "com.dz.platform.common", "com.dz.platform.pay.alipay",
        "com.dz.platform.pay.aliwap", "com.dz.platform.pay.base", "com.dz.platform.pay.paycore",
        "com.dz.platform.pay.wxpay", "com.dz.platform.pay.bramelix"}) {
      addMapper(module);
    }
  }
}
