/*
 * Maps the four lesson-module layouts to their binding classes. getDataBinder turns the layout id
 * into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against
 * the expected "layout/<name>_0" string before building the binding. getLayoutId goes the other
 * way, from tag to layout id. Layouts this mapper does not know give null or 0, so the
 * data-binding library can try other mappers, such as the one collectDependencies returns.
 */
package com.coding.adventure.android.lesson;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coding.adventure.android.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FlexBindingImpl;
import app.ui.binding.InfoBindingImpl;
import app.ui.binding.LottieBindingImpl;
import app.ui.binding.StepBarBindingImpl;

/**
 * Data-binding mapper of the lesson module: the exercise, exam, theory and lesson step-bar layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean a layout this mapper does not know.
     */
    private static final int LAYOUT_FRAGMENT_EXERCISE = 1;
    private static final int LAYOUT_FRAGMENT_EXAM = 2;
    private static final int LAYOUT_FRAGMENT_THEORY = 3;
    private static final int LAYOUT_ACTIVITY_LESSON = 4;

    /**
     * Initial capacity 4, one slot for each layout put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise, LAYOUT_FRAGMENT_EXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, LAYOUT_FRAGMENT_EXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theory, LAYOUT_FRAGMENT_THEORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson, LAYOUT_ACTIVITY_LESSON);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An unknown layout id comes back from the lookup as 0, and the method returns null
        // instead of throwing.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag is the only way to check which layout the view came from, so a view without one
        // fails hard.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_FRAGMENT_EXERCISE:
                // The tag must name the same layout as the id. For example, a fragment_exam id
                // with the tag layout/fragment_exercise_0 throws instead of building the wrong
                // binding class.
                if ("layout/fragment_exercise_0".equals(tag)) {
                    return new FlexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_EXAM:
                if ("layout/fragment_exam_0".equals(tag)) {
                    return new InfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
            case LAYOUT_FRAGMENT_THEORY:
                if ("layout/fragment_theory_0".equals(tag)) {
                    return new LottieBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theory is invalid. Received: " + tag);
            case LAYOUT_ACTIVITY_LESSON:
                if ("layout/activity_lesson_0".equals(tag)) {
                    return new StepBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lesson is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first root view is used, and a null or empty array gives null.
        if (views == null || views.length == 0) {
            return null;
        }
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_exercise_0":
                return R.layout.fragment_exercise;
            case "layout/fragment_exam_0":
                return R.layout.fragment_exam;
            case "layout/fragment_theory_0":
                return R.layout.fragment_theory;
            case "layout/activity_lesson_0":
                return R.layout.activity_lesson;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case app.BR._all:
                return "_all";
            case app.BR.viewModel:
                return "viewModel";
            default:
                return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only the base adapters mapper is added, which makes the library's standard binding
        // adapters available to these layouts.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
