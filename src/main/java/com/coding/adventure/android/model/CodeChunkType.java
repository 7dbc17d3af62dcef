/*
 * Names the four kinds of code chunk: static, placeholder, answer and newline.
 */
package com.coding.adventure.android.model;

public enum CodeChunkType {
    STATIC,
    PLACEHOLDER,
    ANSWER,
    NEWLINE
}
