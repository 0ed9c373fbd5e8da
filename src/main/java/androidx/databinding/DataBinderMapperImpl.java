package androidx.databinding;

/**
 * What the data binding compiler generates for the app, loaded by DataBindingUtil: it hands on to
 * the app module's mapper, which collects the mappers of every module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dz.reader.DataBinderMapperImpl());
  }
}
