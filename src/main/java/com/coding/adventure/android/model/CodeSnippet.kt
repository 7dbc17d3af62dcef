package com.coding.adventure.android.model

/**
 * The code of an exercise as chunks; the joined answer must equal validationString.
 */
data class CodeSnippet(
    val items: List<CodeChunkItem>,
    val validationString: String
)
