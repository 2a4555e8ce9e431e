/*
 * Its only content is a package-private constructor that merges the app module's mapper into the
 * library's lookups through addMapper.
 */
package androidx.databinding;

/**
 * What the data binding compiler generates for the app: DataBindingUtil loads this class by name
 * and it hands every layout over to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new online.torterio.DataBinderMapperImpl());
  }
}
