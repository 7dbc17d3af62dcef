package com.coding.adventure.android.model;

import java.util.List;

/**
 * Read-only practice summary, with a numeric difficulty and a list of labels.
 */
public interface PracticeMetadata {
    String getId();

    String getGraphic();

    String getTitle();

    String getDescription();

    boolean getPremium();

    int getDifficulty();

    List<String> getLabels();
}
