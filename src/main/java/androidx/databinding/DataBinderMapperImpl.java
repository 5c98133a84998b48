package androidx.databinding;

/**
 * The app's mapper: the app module's, which brings in the mappers of the modules it depends on
 * (com.caldatra.base, com.caldatra.spirit and the adapters library).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The only mapper added here; another module's bindings are found only if this mapper
        // brings in its mapper.
        addMapper(new com.caldatra.DataBinderMapperImpl());
    }
}
