package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: it merges the module
 * mappers. They are named rather than referenced, so a module whose mapper is not built yet is
 * skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.coding.adventure.android.lesson.DataBinderMapperImpl");
        addMapper("com.coding.adventure.android.course.DataBinderMapperImpl");
        addMapper("com.coding.adventure.android.billing.DataBinderMapperImpl");
        addMapper("com.coding.adventure.android.practice.DataBinderMapperImpl");
        addMapper("com.coding.adventure.android.config.DataBinderMapperImpl");
        addMapper("com.coding.adventure.android.common.DataBinderMapperImpl");
    }
}
