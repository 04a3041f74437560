package androidx.databinding;

/**
 * The app's data-binding mapper, which the data-binding runtime's DataBindingUtil loads by this
 * name (the data-binding compiler writes this class in an Android build). It hands each layout to
 * the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.model.creative.launcher.DataBinderMapperImpl());
        addMapper(new com.example.search.DataBinderMapperImpl());
        addMapper(new com.welrovan.theme.DataBinderMapperImpl());
        addMapper(new com.welrovan.toolboxlib.DataBinderMapperImpl());
        addMapper(new com.dalnorio.lib.framewidget.DataBinderMapperImpl());
    }
}
