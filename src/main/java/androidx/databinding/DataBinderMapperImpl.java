package androidx.databinding;

/**
 * DataBindingUtil loads androidx.databinding.DataBinderMapperImpl, which the data binding compiler
 * normally generates in the app module; databinding-runtime does not ship it. It hands on to the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rallabex.photoframe.DataBinderMapperImpl());
    }
}
