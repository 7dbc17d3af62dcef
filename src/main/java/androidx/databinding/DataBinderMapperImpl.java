package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates (the class the data-binding compiler would
 * generate): it merges the mapper of every module that has bound layouts. Each module mapper
 * brings its own dependencies (base adapters, common, config) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Course screen, lessons list and lessons-not-finished screen.
        addMapper(new com.coding.adventure.android.course.DataBinderMapperImpl());
        // Module mappers still to add here as their bindings compile:
        // com.coding.adventure.android.billing.DataBinderMapperImpl (paywall),
        // com.coding.adventure.android.practice.DataBinderMapperImpl (practice screen),
        // com.coding.adventure.android.lesson.DataBinderMapperImpl (lesson screens).
    }
}
