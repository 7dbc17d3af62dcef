/*
 * Lesson list row that inflates a fixed layout into itself and shows a title, description and
 * duration, each in its own text view. Each setter stores the value, writes it to its view and
 * hides that view when the value is empty.
 */
package com.coding.adventure.android.course.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindingadapters.BindingAdapters;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.res.ids.LayoutIds;

public final class LessonItemView extends ConstraintLayout {
    private String title;
    private String description;
    private String duration;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        AppCompatTextView titleView = this.findViewById(LayoutIds.LESSON_ITEM_TITLE);
        // A null value throws NullPointerException here, and an empty one hides the title view.
        BindingAdapters.setVisible(titleView, value.length() > 0);
        ((AppCompatTextView) this.findViewById(LayoutIds.LESSON_ITEM_TITLE)).setText(value);
        this.title = value;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String value) {
        AppCompatTextView descriptionView = this.findViewById(LayoutIds.LESSON_ITEM_DESCRIPTION);
        BindingAdapters.setVisible(descriptionView, value.length() > 0);
        ((AppCompatTextView) this.findViewById(LayoutIds.LESSON_ITEM_DESCRIPTION)).setText(value);
        this.description = value;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(String value) {
        AppCompatTextView durationView = this.findViewById(LayoutIds.LESSON_ITEM_DURATION);
        BindingAdapters.setVisible(durationView, value.length() > 0);
        ((AppCompatTextView) this.findViewById(LayoutIds.LESSON_ITEM_DURATION)).setText(value);
        this.duration = value;
    }

    /**
     * Fields start as empty strings and the setters throw on null before assigning, so the getters
     * never return null.
     */
    public LessonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.title = "";
        this.description = "";
        this.duration = "";
        // Inflation must happen here, because every setter finds its text view by id inside this
        // view.
        inflate(context, LayoutIds.LESSON_ITEM, this);
    }

    public LessonItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; marker is
        // not read.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LessonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
