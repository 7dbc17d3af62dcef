/*
 * Maps this module's single data-binding layout to its binding class. layoutIdMap turns a layout
 * resource id into a local index, and getDataBinder uses that index plus the root view's tag to
 * build an ActivityPracticeBindingImpl. collectDependencies names three other mappers this one
 * depends on. getLayoutId and convertBrIdToString translate tags and binding variable ids to and
 * from names.
 */
package com.coding.adventure.android.practice;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import res.Layouts;

import databinding.ActivityPracticeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local index per layout id; SparseIntArray.get returns 0 for unknown ids, which the later
     * checks of greater than 0 treat as not handled.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(Layouts.activityPractice, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 3 matches the three mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.coding.adventure.android.common.DataBinderMapperImpl());
        result.add(new com.coding.adventure.android.lesson.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1:{
                    // Only this exact tag is accepted; any other tag on an activity_practice root
                    // throws instead of returning null.
                    if("layout/activity_practice_0".equals(tag)) {
                        return new ActivityPracticeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_practice is invalid. Received: " + tag);
                }
            }
        }
        // Null means this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The layout behind the one root tag that getDataBinder accepts.
        return "layout/activity_practice_0".equals(tag) ? Layouts.activityPractice : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The binding variables of this module: _all and viewModel.
        if (localId == app.BR._all) {
            return "_all";
        }
        return localId == app.BR.viewModel ? "viewModel" : null;
    }
}
