package com.coding.adventure.android.model

/**
 * The text of a code chunk and the style it is shown in.
 */
data class CodeChunkToken(
    val text: String,
    val style: CodeChunkStyle
)
