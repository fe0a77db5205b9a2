package androidx.databinding;

/**
 * Per-app mapper that DataBindingUtil loads by name: it merges the app's and the cookbook
 * module's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dordavio.fresh_social_cookbook_android.DataBinderMapperImpl());
    }
}
