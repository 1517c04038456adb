package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which adds the mappers of the modules it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvavan.mobile.DataBinderMapperImpl());
  }
}
