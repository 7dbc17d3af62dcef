/*
 * Names the seven style categories a code chunk can carry.
 */
package com.coding.adventure.android.model;

public enum CodeChunkStyle {
    KEYWORD,
    VALUE,
    FUNCTION,
    STRING,
    RESOURCE,
    REGULAR,
    COMMENT,
}
