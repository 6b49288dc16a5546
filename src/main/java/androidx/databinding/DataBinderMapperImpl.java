/*
 * Adds the app module's mapper once, in the package-private constructor, so every layout lookup is
 * routed through it.
 */
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates; the app module's mapper brings in its dependencies
 * (module_common, baseAdapters) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalmelix.module_app.DataBinderMapperImpl());
    }
}
