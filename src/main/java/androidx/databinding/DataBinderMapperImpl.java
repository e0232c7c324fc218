package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by name: the app module's mapper, which brings in the
 * mappers of the other modules through its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renrifen.cadimagelook.DataBinderMapperImpl());
  }
}
