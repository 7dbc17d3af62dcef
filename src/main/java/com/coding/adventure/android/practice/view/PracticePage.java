/*
 * Theory and Exercise tabs; PracticeActivity matches each ordinal to a pager position.
 */
package com.coding.adventure.android.practice.view;

public enum PracticePage {
    Theory,
    Exercise
}
