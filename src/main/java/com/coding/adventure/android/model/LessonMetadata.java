package com.coding.adventure.android.model;

/**
 * Read-only lesson summary. The unit of getDuration is not fixed here.
 */
public interface LessonMetadata {
    String getId();

    String getTitle();

    String getDescription();

    boolean getPremium();

    long getDuration();
}
