/*
 * Maps this module's three data-bound layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local index through layoutIds, checks that the inflated root view
 * carries the expected layout tag, and builds the matching binding. getLayoutId goes the other
 * way, from tag to layout id.
 */
package com.coding.adventure.android.course;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.course.binding.CheckableButtonBindingImpl;
import app.course.binding.CourseBubbleBindingImpl;
import app.course.binding.CourseListBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.res.ids.LayoutIds;

import courseres.CourseVariableIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local indexes 1 to 3; a missing key reads as
   * 0, which both getDataBinder methods treat as a layout not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(LayoutIds.ACTIVITY_COURSE, 1);
    layoutIds.put(LayoutIds.ACTIVITY_COURSE_LESSONS_NOT_FINISHED, 2);
    layoutIds.put(LayoutIds.FRAGMENT_LESSONS, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.coding.adventure.android.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Layouts not registered here skip the switch and reach the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A tag other than the one expected for this layout throws IllegalArgumentException
          // instead of returning null, and the same holds for the other two cases.
          if ("layout/activity_course_0".equals(tag)) {
            return new CourseBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_course_lessons_not_finished_0".equals(tag)) {
            return new CheckableButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_lessons_not_finished is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_lessons_0".equals(tag)) {
            return new CourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lessons is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Returns null for a null or empty array, an unknown layout, or a first view that has a tag;
    // only a known layout whose first view lacks a tag throws, so no binding is ever built from
    // several root views.
    if(view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // The layout behind each root tag that getDataBinder accepts.
    if ("layout/activity_course_0".equals(tag)) {
      return LayoutIds.ACTIVITY_COURSE;
    }
    if ("layout/activity_course_lessons_not_finished_0".equals(tag)) {
      return LayoutIds.ACTIVITY_COURSE_LESSONS_NOT_FINISHED;
    }
    if ("layout/fragment_lessons_0".equals(tag)) {
      return LayoutIds.FRAGMENT_LESSONS;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The two binding variables of this module: _all and viewModel.
    if (localId == CourseVariableIds.all) {
      return "_all";
    }
    return localId == CourseVariableIds.viewModel ? "viewModel" : null;
  }
}
