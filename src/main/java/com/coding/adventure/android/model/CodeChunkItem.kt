package com.coding.adventure.android.model

/**
 * One chunk of exercise code.
 */
data class CodeChunkItem(
    val type: CodeChunkType,
    val token: CodeChunkToken
)
