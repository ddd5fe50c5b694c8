/*
 * Registers the app module's generated binder mapper, so layout bindings are looked up through it.
 */
package androidx.databinding;

/** DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`: the app must supply this class. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.app.DataBinderMapperImpl());
    }
}
