/*
 * Models a lesson step holding prompt text, a code snippet and the answer chunks; Gson fills type
 * from the JSON key "$type".
 */
package com.coding.adventure.android.model

import com.google.gson.annotations.SerializedName

data class Exercise(
    @SerializedName("\$type") override val type: String,
    override val text: String,
    val codeSnippet: CodeSnippet,
    val answers: List<CodeChunkItem>
) : LessonStep
