package com.coding.adventure.android.model;

import java.util.List;

/**
 * Read-only view of a course, with its lesson and practice metadata lists.
 */
public interface CourseData {
    String getId();

    String getName();

    String getDescription();

    String getGraphic();

    List<LessonMetadata> getLessonsMetadata();

    List<PracticeMetadata> getPracticesMetadata();
}
