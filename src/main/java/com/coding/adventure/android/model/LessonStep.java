package com.coding.adventure.android.model;

/**
 * One lesson step, given as a type string and its text.
 */
public interface LessonStep {
    String getType();

    String getText();
}
