package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name: it merges the mappers of
 * the app's modules, named by their packages rather than referenced.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.coding.adventure.android.lesson");
        addMapper("com.coding.adventure.android.course");
        addMapper("com.coding.adventure.android.billing");
        addMapper("com.coding.adventure.android.practice");
        addMapper("com.coding.adventure.android.config");
        addMapper("com.coding.adventure.android.common");
    }
}
