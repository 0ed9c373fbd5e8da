package androidx.databinding;

/**
 * What the data binding compiler generates for the app, loaded by DataBindingUtil: it hands on to
 * the app module's mapper, which collects the mappers of every module. The app mapper is named, and
 * loaded on first use (MergedDataBinderMapper's feature loading), so this class is in the build
 * before every module's mapper is.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dz.reader.DataBinderMapperImpl");
  }
}
