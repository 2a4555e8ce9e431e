package androidx.databinding;

/**
 * The mapper that the data binding compiler generates into each app: DataBindingUtil builds it and
 * it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new online.torterio.DataBinderMapperImpl());
    }
}
