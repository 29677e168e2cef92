/*
 * Sends data-binding layout lookups to the app package's mapper, which is registered once when
 * DataBindingUtil creates this merged mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the data-binding compiler would generate it):
 * it asks the app's mapper, and through it the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.daldelin.socialvideo.download.DataBinderMapperImpl());
    }
}
